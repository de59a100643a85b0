/*
 * Exposes the three child views of the service_item_banner_no_car layout, two TextViews and an
 * ImageView, under a RelativeLayout root. Instances are built only by bind, which inflate calls
 * after creating the tree. bind throws a NullPointerException naming the first of the three IDs it
 * cannot find.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServiceItemBannerNoCarBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCar;

  @NonNull
  public final ImageView rootImg;

  @NonNull
  public final TextView seeVipCard;

  private ServiceItemBannerNoCarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCar, @NonNull ImageView rootImg, @NonNull TextView seeVipCard) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.rootImg = rootImg;
    this.seeVipCard = seeVipCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBannerNoCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBannerNoCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that bind receives the RelativeLayout root itself.
    View root = inflater.inflate(R.layout.service_item_banner_no_car, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBannerNoCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break skips the return, leaving id as the failing ID. Example: if only seeVipCard is
    // missing, id is R.id.seeVipCard when the error path runs.
    missingId: {
      id = R.id.addCar;
      TextView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.rootImg;
      ImageView rootImg = ViewBindings.findChildViewById(rootView, id);
      if (rootImg == null) {
        break missingId;
      }

      id = R.id.seeVipCard;
      TextView seeVipCard = ViewBindings.findChildViewById(rootView, id);
      if (seeVipCard == null) {
        break missingId;
      }

      // Success path, reached after all three checks pass; the cast fails if the root is not a
      // RelativeLayout.
      return new ServiceItemBannerNoCarBinding((RelativeLayout) rootView, addCar, rootImg,
          seeVipCard);
    }
    // Names the missing view by its resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
