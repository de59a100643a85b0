/*
 * Wraps the ttcb_searchbar layout, whose root is a LinearLayout, in a binding that exposes only
 * that root. There are no child views to look up, so bind only checks the root for null and casts
 * it.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.telraro.mod.mid.R;

public final class TtcbSearchbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private TtcbSearchbarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtcbSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtcbSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout parameters.
    // addView follows when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ttcb_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtcbSearchbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new TtcbSearchbarBinding((LinearLayout) rootView);
  }
}
