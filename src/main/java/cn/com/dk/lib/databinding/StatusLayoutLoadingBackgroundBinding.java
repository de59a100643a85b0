/*
 * Wraps the loading-with-background status layout, whose ConstraintLayout root is also exposed as
 * loadingFL, so both fields refer to the same view. bind does no id lookup; it only rejects a null
 * root and casts it.
 */
package cn.com.dk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.lib.R;

/**
 * 关于StatusLayoutLoadingBackground页面的ViewBinding类
 */
public final class StatusLayoutLoadingBackgroundBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout loadingFL;

  private StatusLayoutLoadingBackgroundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout loadingFL) {
    this.rootView = rootView;
    this.loadingFL = loadingFL;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutLoadingBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutLoadingBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the view being attached to it. The addView below
    // attaches the root on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.status_layout_loading_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutLoadingBackgroundBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ConstraintLayout makes this cast throw ClassCastException.
    ConstraintLayout loadingFL = (ConstraintLayout) rootView;

    return new StatusLayoutLoadingBackgroundBinding((ConstraintLayout) rootView, loadingFL);
  }
}
