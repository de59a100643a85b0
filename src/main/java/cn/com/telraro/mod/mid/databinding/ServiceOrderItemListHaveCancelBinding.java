/*
 * Binds the views of one layout resource to typed fields so callers do not repeat lookups. inflate
 * turns the layout into a view tree and passes its root to bind. bind finds each required child by
 * id, stops at the first one that is absent, and hands them all to the private constructor. The
 * object holds only these view references and keeps no other state.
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
 * The constructor is private, so instances exist only through bind, and every field refers to a
 * view that was present when binding ran.
 */
public final class ServiceOrderItemListHaveCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemOrderBtnView;

  /**
   * This is the same object as rootView, because bind passes the root twice, so changes made
   * through either reference affect one view.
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

  private ServiceOrderItemListHaveCancelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemOrderBtnView, @NonNull LinearLayout itemOrderView,
      @NonNull TextView orderType, @NonNull TextView realPay,
      @NonNull RoundImageView serviceIimage, @NonNull TextView serviceName,
      @NonNull TextView solder, @NonNull TextView time, @NonNull TextView tvBottomLeft,
      @NonNull TextView tvbottomRight) {
    this.rootView = rootView;
    this.itemOrderBtnView = itemOrderBtnView;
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
  public static ServiceOrderItemListHaveCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated without a parent's layout parameters and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrderItemListHaveCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed only so layout parameters can be
    // resolved. Attaching is done separately so that bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.service_order_item_list_have_cancel, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrderItemListHaveCancelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so breaking out of this block leaves id naming the
    // view that was not found. Checks run in a fixed order, and only the first missing view is
    // reported.
    missingId: {
      id = R.id.item_order_btn_view;
      LinearLayout itemOrderBtnView = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBtnView == null) {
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

      // The root itself serves as the item view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout, and that happens only after every child lookup has
      // succeeded.
      LinearLayout itemOrderView = (LinearLayout) rootView;

      return new ServiceOrderItemListHaveCancelBinding((LinearLayout) rootView, itemOrderBtnView,
          itemOrderView, orderType, realPay, serviceIimage, serviceName, solder, time,
          tvBottomLeft, tvbottomRight);
    }
    // getResourceName gives the package:type/entry form, so the message names the missing view
    // readably instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
