/*
 * Binds the mvvm_loading_dialog layout, a LinearLayout root wrapping a ProgressBar, to typed
 * fields. inflate builds the tree and bind resolves it. The container field is the root itself, so
 * the progressBar lookup is the only check that can fail.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class MvvmLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, assigned by casting the root rather than by id lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  private MvvmLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ProgressBar progressBar) {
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
    // parent only provides layout params here. Attaching happens in the next step, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.mvvm_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MvvmLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // If progressBar is missing, the break reaches the code below with id set to R.id.progressBar,
    // the only id this method assigns.
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
      // rather than the missing-view error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is passed in twice, once as rootView and once as container.
      return new MvvmLoadingDialogBinding((LinearLayout) rootView, container, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
