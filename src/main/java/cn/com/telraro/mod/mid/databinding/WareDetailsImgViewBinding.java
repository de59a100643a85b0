/*
 * Binds the ware_details_img_view layout, a LinearLayout root wrapping one image view. inflate
 * creates the tree, may attach it, and calls bind. bind needs only one lookup, so it checks the
 * result directly instead of using a labeled block.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class WareDetailsImgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView wareDetailsImgView;

  private WareDetailsImgViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView wareDetailsImgView) {
    this.rootView = rootView;
    this.wareDetailsImgView = wareDetailsImgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WareDetailsImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WareDetailsImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ware_details_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WareDetailsImgViewBinding bind(@NonNull View rootView) {
    int id = R.id.ware_details_img_view;
    ImageView wareDetailsImgView = ViewBindings.findChildViewById(rootView, id);
    if (wareDetailsImgView == null) {
      // This branch is reached when the image is absent from the layout's children. The message
      // carries the resource name of ware_details_img_view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails with a ClassCastException if the root passed in is not a LinearLayout.
    return new WareDetailsImgViewBinding((LinearLayout) rootView, wareDetailsImgView);
  }
}
