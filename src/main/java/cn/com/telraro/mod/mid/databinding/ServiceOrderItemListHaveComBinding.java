/*
 * Collects the child views of one layout resource into typed fields so they are looked up once.
 * inflate builds the view tree from the layout and forwards its root to bind. bind searches for
 * each required child by id, aborts on the first absent one, and passes the results to the private
 * constructor. Apart from these references the object has no state.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.RoundImageView;
import cn.com.telraro.mod.mid.R;

/**
 * Only bind calls the private constructor, so a successfully built instance never holds a null
 * view.
 */
public final class ServiceOrderItemListHaveComBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  /**
   * This refers to the root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemOrderView;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView realPay;

  @NonNull
  public final RoundImageView serviceIimage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView solder;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvbottomRight;

  private ServiceOrderItemListHaveComBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout itemOrderView,
      @NonNull TextView orderType, @NonNull TextView realPay,
      @NonNull RoundImageView serviceIimage, @NonNull TextView serviceName,
      @NonNull TextView solder, @NonNull TextView time, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvbottomRight) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.itemOrderView = itemOrderView;
    this.orderType = orderType;
    this.realPay = realPay;
    this.serviceIimage = serviceIimage;
    this.serviceName = serviceName;
    this.solder = solder;
    this.time = time;
    this.tvBottomLeft = tvBottomLeft;
    this.tvbottomRight = tvbottomRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrderItemListHaveComBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's layout parameters from the layout are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrderItemListHaveComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself, which
    // bind needs. The parent only supplies layout parameters, and attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.service_order_item_list_have_com, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrderItemListHaveComBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before every search, so a break leaves it holding the id that failed. Lookups
    // start with bottomView and run in this order, so an earlier missing view hides any later
    // ones.
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.realPay;
      TextView realPay = ViewBindings.findChildViewById(rootView, id);
      if (realPay == null) {
        break missingId;
      }

      id = R.id.serviceIimage;
      RoundImageView serviceIimage = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvbottomRight;
      TextView tvbottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvbottomRight == null) {
        break missingId;
      }

      // No lookup is needed because the item view is the root. The cast fails with
      // ClassCastException if the root is not a LinearLayout, even when all children exist.
      LinearLayout itemOrderView = (LinearLayout) rootView;

      return new ServiceOrderItemListHaveComBinding((LinearLayout) rootView, bottomView,
          itemOrderView, orderType, realPay, serviceIimage, serviceName, solder, time,
          tvBottomLeft, tvbottomRight);
    }
    // The numeric id is converted to its package:type/entry resource name, so the exception
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
