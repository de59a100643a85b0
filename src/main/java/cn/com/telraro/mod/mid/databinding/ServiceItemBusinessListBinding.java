/*
 * Keeps direct references to the root LinearLayout and fourteen child views of the
 * service_item_business_list layout, so code that fills a business row never has to look views up
 * again. Callers either inflate the layout with one of the inflate overloads, which pass the new
 * root on to bind, or hand an already inflated root straight to bind. bind finds every child by id
 * once and fails fast if any is absent. Every field of a returned instance is therefore non-null
 * and stays fixed for the life of the binding.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.servicemain.businesslist.StarsView;

public final class ServiceItemBusinessListBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; its type is LinearLayout, so bind must be given a
   * root of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvBusinessTag;

  @NonNull
  public final StarsView stars2;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvDetailServiceName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvSolder;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvToBuy;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Only bind calls this constructor, so the non-null guarantee on each field rests on the checks
   * bind makes before it gets here.
   */
  private ServiceItemBusinessListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rvBusinessTag, @NonNull StarsView stars2,
      @NonNull TextView tvBusinessName, @NonNull TextView tvDetailServiceName,
      @NonNull TextView tvDistance, @NonNull TextView tvLocation, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvSolder, @NonNull TextView tvStar, @NonNull TextView tvToBuy,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llDistance = llDistance;
    this.llTop = llTop;
    this.rvBusinessTag = rvBusinessTag;
    this.stars2 = stars2;
    this.tvBusinessName = tvBusinessName;
    this.tvDetailServiceName = tvDetailServiceName;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvOriginPrice = tvOriginPrice;
    this.tvSolder = tvSolder;
    this.tvStar = tvStar;
    this.tvToBuy = tvToBuy;
    this.tvVipPrice = tvVipPrice;
  }

  /**
   * Returns the same view object that bind received, whether or not it has been attached to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new root gets no layout params from a container and the
   * caller must add it to one.
   */
  @NonNull
  public static ServiceItemBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ServiceItemBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // here and attaching happens in the addView step below.
    View root = inflater.inflate(R.layout.service_item_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBusinessListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first id
    // that was not found, and the lines after this block report it.
    missingId: {
      id = R.id.iv_image;
      // Lookups run in a fixed order from iv_image to tvVipPrice, so if several views are absent
      // the error names the earliest one in that order.
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvBusinessTag;
      RecyclerView rvBusinessTag = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessTag == null) {
        break missingId;
      }

      id = R.id.stars2;
      StarsView stars2 = ViewBindings.findChildViewById(rootView, id);
      if (stars2 == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvDetailServiceName;
      TextView tvDetailServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailServiceName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvSolder;
      TextView tvSolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSolder == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvToBuy;
      TextView tvToBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuy == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. The arguments follow the
      // constructor's parameter order exactly, and swapping two views of the same type, such as
      // the TextViews, would still compile but bind the wrong views.
      return new ServiceItemBusinessListBinding((LinearLayout) rootView, ivImage, llDistance,
          llTop, rvBusinessTag, stars2, tvBusinessName, tvDetailServiceName, tvDistance, tvLocation,
          tvOriginPrice, tvSolder, tvStar, tvToBuy, tvVipPrice);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. If
    // tvStar were missing, the message would end in the tvStar entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
