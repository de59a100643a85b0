/*
 * Wraps the network_error_view layout, a LinearLayout root with a Button, an ImageView and a
 * TextView, exposing each as a final field. Either inflate overload produces the root and passes
 * it to bind. bind resolves the three children in order and builds the binding only if all exist;
 * otherwise it reports the first missing id through a NullPointerException.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class NetworkErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first among the three children, so its absence is reported even when the others are
   * missing too.
   */
  @NonNull
  public final Button networkErrorBtnView;

  @NonNull
  public final ImageView networkErrorIconView;

  @NonNull
  public final TextView networkErrorTxtView;

  /**
   * Private, so every instance has gone through the presence checks in bind.
   */
  private NetworkErrorViewBinding(@NonNull LinearLayout rootView,
      @NonNull Button networkErrorBtnView, @NonNull ImageView networkErrorIconView,
      @NonNull TextView networkErrorTxtView) {
    this.rootView = rootView;
    this.networkErrorBtnView = networkErrorBtnView;
    this.networkErrorIconView = networkErrorIconView;
    this.networkErrorTxtView = networkErrorTxtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout attributes on the root element are not turned into params
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetworkErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.network_error_view, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetworkErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: button, icon, text. If, for example, the icon and text are both missing,
    // the message names only network_error_icon_view.
    missingId: {
      id = R.id.network_error_btn_view;
      Button networkErrorBtnView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorBtnView == null) {
        break missingId;
      }

      id = R.id.network_error_icon_view;
      ImageView networkErrorIconView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorIconView == null) {
        break missingId;
      }

      id = R.id.network_error_txt_view;
      TextView networkErrorTxtView = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorTxtView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the layout's root element to be one. Any other
      // root type throws ClassCastException.
      return new NetworkErrorViewBinding((LinearLayout) rootView, networkErrorBtnView,
          networkErrorIconView, networkErrorTxtView);
    }
    // getResourceName turns the int id into a readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
