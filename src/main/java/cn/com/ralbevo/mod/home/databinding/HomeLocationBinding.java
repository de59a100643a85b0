/*
 * Binds the home_location layout, which exposes no child views, so the binding only holds and
 * returns its LinearLayout root. inflate creates the view and delegates to bind, which checks for
 * null and casts the root.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.ralbevo.mod.home.R;

public final class HomeLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeLocationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root itself; it joins parent only when
    // attachToParent asks for it, and a true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.home_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLocationBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is bind's only validation; a root
    // that is not a LinearLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeLocationBinding((LinearLayout) rootView);
  }
}
