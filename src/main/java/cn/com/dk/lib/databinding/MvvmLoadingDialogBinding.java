/*
 * Binds the MVVM loading-dialog layout: a LinearLayout root, also exposed as container, plus a
 * ProgressBar found by id. bind casts the root before any lookup, so a wrong root type throws
 * ClassCastException. A missing progressBar throws a NullPointerException naming its id.
 */
package cn.com.dk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.R;

/**
 * 关于MvvmLoadingDialog页面的ViewBinding类
 */
public final class MvvmLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  private MvvmLoadingDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.container = container;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MvvmLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MvvmLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only. The addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mvvm_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvvmLoadingDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // container and rootView are the same object; container needs no lookup because it is the
      // root itself.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new MvvmLoadingDialogBinding((LinearLayout) rootView, container, progressBar);
    }
    // id here can only be R.id.progressBar, the only id looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
