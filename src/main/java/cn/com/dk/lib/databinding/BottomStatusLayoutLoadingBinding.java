/*
 * Wraps the bottom loading-status layout, whose LinearLayout root is also exposed as loadingFL, so
 * both fields point at one view. bind looks nothing up by id; it only rejects a null root and
 * casts it.
 */
package cn.com.dk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.dk.lib.R;

/**
 * 关于BottomStatusLayoutLoading页面的ViewBinding类
 */
public final class BottomStatusLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingFL;

  private BottomStatusLayoutLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingFL) {
    this.rootView = rootView;
    this.loadingFL = loadingFL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomStatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomStatusLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater uses parent's layout params without adding the view.
    // The addView below attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_status_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomStatusLayoutLoadingBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout loadingFL = (LinearLayout) rootView;

    return new BottomStatusLayoutLoadingBinding((LinearLayout) rootView, loadingFL);
  }
}
