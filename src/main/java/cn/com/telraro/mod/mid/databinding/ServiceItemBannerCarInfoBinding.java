/*
 * Exposes the views of the service_item_banner_car_info layout, whose root is a RelativeLayout,
 * through six public final fields: four TextViews and two ImageViews. bind fills the fields from
 * an existing view tree, and the inflate methods first create that tree from the layout.
 * Construction succeeds only when every ID is found; otherwise bind throws with the name of the
 * first missing one.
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

public final class ServiceItemBannerCarInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCar;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final ImageView changeCarImage;

  @NonNull
  public final ImageView rootImg;

  @NonNull
  public final TextView seeMyService;

  @NonNull
  public final TextView vipText;

  /**
   * Private; reached only from bind, once all six lookups have returned views.
   */
  private ServiceItemBannerCarInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCar, @NonNull TextView carNum, @NonNull ImageView changeCarImage,
      @NonNull ImageView rootImg, @NonNull TextView seeMyService, @NonNull TextView vipText) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.carNum = carNum;
    this.changeCarImage = changeCarImage;
    this.rootImg = rootImg;
    this.seeMyService = seeMyService;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBannerCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so placing the root into a hierarchy is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBannerCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is this layout's RelativeLayout root
    // and not the parent.
    View root = inflater.inflate(R.layout.service_item_banner_car_info, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBannerCarInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and a break carries the failing ID in id to the code after
    // the block. Example: if addCar and carNum exist but changeCarImage does not, the message
    // names changeCarImage.
    missingId: {
      id = R.id.addCar;
      TextView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.carNum;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.changeCarImage;
      ImageView changeCarImage = ViewBindings.findChildViewById(rootView, id);
      if (changeCarImage == null) {
        break missingId;
      }

      id = R.id.rootImg;
      ImageView rootImg = ViewBindings.findChildViewById(rootView, id);
      if (rootImg == null) {
        break missingId;
      }

      id = R.id.seeMyService;
      TextView seeMyService = ViewBindings.findChildViewById(rootView, id);
      if (seeMyService == null) {
        break missingId;
      }

      id = R.id.vipText;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      // The only success exit; the cast throws ClassCastException if the bound root is not a
      // RelativeLayout.
      return new ServiceItemBannerCarInfoBinding((RelativeLayout) rootView, addCar, carNum,
          changeCarImage, rootImg, seeMyService, vipText);
    }
    // Turns the failing ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
