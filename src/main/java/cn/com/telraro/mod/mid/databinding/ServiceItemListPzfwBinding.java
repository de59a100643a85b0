/*
 * Holds the ten bound views of an inflated store row, including its buy section, as final fields.
 * Callers get an instance from inflate, which creates the row and passes the root to bind, or from
 * bind on a row made elsewhere. bind looks the views up in the order their fields are declared,
 * ivImage through tvStar. It throws a NullPointerException naming the first one absent, so a
 * returned binding never holds a null view.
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

/**
 * Binding for service_item_list_pzfw, a store row of the service list: the store views of
 * service_item_list plus llBuy with the store's first service, its price and the buy button.
 */
public final class ServiceItemListPzfwBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * llBuy is the container of the buy section, typed as LinearLayout, so a view with this id of
   * another type makes bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView servicePrice;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStar;

  /**
   * The constructor is private: bind is its only caller, and it passes the views in parameter
   * order.
   */
  private ServiceItemListPzfwBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llBuy, @NonNull RecyclerView rvTag, @NonNull TextView servicePrice,
      @NonNull TextView tvBusinessName, @NonNull TextView tvBuy, @NonNull TextView tvDistance,
      @NonNull TextView tvLocation, @NonNull TextView tvServiceName, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llBuy = llBuy;
    this.rvTag = rvTag;
    this.servicePrice = servicePrice;
    this.tvBusinessName = tvBusinessName;
    this.tvBuy = tvBuy;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvServiceName = tvServiceName;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that was given to bind; every field lies inside it.
    return rootView;
  }

  @NonNull
  public static ServiceItemListPzfwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemListPzfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row root rather than parent, which is what bind expects;
    // attaching follows only on request.
    View root = inflater.inflate(R.layout.service_item_list_pzfw, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemListPzfwBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.rvTag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.servicePrice;
      TextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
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

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Seven TextViews and three other views go in by position. Swapping two TextViews here
      // compiles but leaves fields pointing at the wrong views, so keep the order.
      return new ServiceItemListPzfwBinding((LinearLayout) rootView, ivImage, llBuy, rvTag,
          servicePrice, tvBusinessName, tvBuy, tvDistance, tvLocation, tvServiceName, tvStar);
    }
    // Example: if servicePrice is missing, ivImage, llBuy and rvTag were found first, id is
    // R.id.servicePrice, and the message ends in id/servicePrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
