/*
 * Binds the loing_wx_view layout, which exposes only its LinearLayout root and no child views.
 * inflate delegates to bind, which only checks the root for null and casts it, so there is no
 * missing-id error path here.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.module.login.R;

import java.util.Objects;

public final class LoingWxViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LoingWxViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoingWxViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoingWxViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loing_wx_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoingWxViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check takes the place of the missing-view error; a null
    // root fails with the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new LoingWxViewBinding((LinearLayout) rootView);
  }
}
