/*
 * Holds the views of one refunded service order row: a LinearLayout root with the price, picture,
 * name, solder, time and tvBottomLeft views. inflate creates the tree from
 * service_order_item_list_back_success and hands it to bind. bind, also usable on a view inflated
 * elsewhere, finds all six children by id and builds the binding only when every one is present.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

/**
 * Binding for service_order_item_list_back_success, a refunded service order; tvBottomLeft buys it
 * again.
 */
public final class ServiceOrderItemListBackSuccessBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view a list or parent adds, not any of the children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView realPay;

  @NonNull
  public final ImageView serviceIimage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView solder;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBottomLeft;

  private ServiceOrderItemListBackSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView realPay, @NonNull ImageView serviceIimage, @NonNull TextView serviceName,
      @NonNull TextView solder, @NonNull TextView time, @NonNull TextView tvBottomLeft) {
    this.rootView = rootView;
    this.realPay = realPay;
    this.serviceIimage = serviceIimage;
    this.serviceName = serviceName;
    this.solder = solder;
    this.time = time;
    this.tvBottomLeft = tvBottomLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrderItemListBackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // XML layout attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrderItemListBackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the lines below so the returned root is the inflated row itself.
    // Passing the parent still lets its layout params be built.
    View root = inflater.inflate(R.layout.service_order_item_list_back_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrderItemListBackSuccessBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first absent view. For example, if time is missing, id is left at
    // R.id.time and tvBottomLeft is never searched.
    missingId: {
      id = R.id.realPay;
      TextView realPay = ViewBindings.findChildViewById(rootView, id);
      if (realPay == null) {
        break missingId;
      }

      id = R.id.serviceIimage;
      ImageView serviceIimage = ViewBindings.findChildViewById(rootView, id);
      if (serviceIimage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.solder;
      TextView solder = ViewBindings.findChildViewById(rootView, id);
      if (solder == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvBottomLeft;
      TextView tvBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomLeft == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ServiceOrderItemListBackSuccessBinding((LinearLayout) rootView, realPay,
          serviceIimage, serviceName, solder, time, tvBottomLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
