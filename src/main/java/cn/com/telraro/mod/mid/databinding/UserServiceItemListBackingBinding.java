/*
 * Binds the user_service_item_list_backing layout, a LinearLayout whose binding exposes thirteen
 * parts: eight text views, two linear layouts, two image views and one plain View. inflate builds
 * the tree and may attach it, then bind looks up twelve children by id in a fixed order and takes
 * the root itself as itemOrderView. The first lookup that returns null ends the search and throws
 * a NullPointerException naming that id. As a result, a layout edit that drops or renames a
 * required child fails here instead of later. The finished object only holds the references it was
 * given.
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

import cn.com.dk.view.RoundImageView;
import cn.com.telraro.mod.mid.R;

public final class UserServiceItemListBackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView count;

  @NonNull
  public final LinearLayout itemOrderBtnView;

  @NonNull
  public final LinearLayout itemOrderView;

  @NonNull
  public final ImageView ivHyqy;

  @NonNull
  public final TextView orderType;

  /**
   * serviceIimage is a RoundImageView from the cn.com.dk.view package. The child with this id must
   * be that type, or the assignment after the lookup throws a ClassCastException.
   */
  @NonNull
  public final RoundImageView serviceIimage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView solder;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView touse;

  @NonNull
  public final TextView unit;

  /**
   * view is held only as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private UserServiceItemListBackingBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView count, @NonNull LinearLayout itemOrderBtnView,
      @NonNull LinearLayout itemOrderView, @NonNull ImageView ivHyqy, @NonNull TextView orderType,
      @NonNull RoundImageView serviceIimage, @NonNull TextView serviceName,
      @NonNull TextView solder, @NonNull TextView time, @NonNull TextView touse,
      @NonNull TextView unit, @NonNull View view) {
    this.rootView = rootView;
    this.back = back;
    this.count = count;
    this.itemOrderBtnView = itemOrderBtnView;
    this.itemOrderView = itemOrderView;
    this.ivHyqy = ivHyqy;
    this.orderType = orderType;
    this.serviceIimage = serviceIimage;
    this.serviceName = serviceName;
    this.solder = solder;
    this.time = time;
    this.touse = touse;
    this.unit = unit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserServiceItemListBackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserServiceItemListBackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater give the root layout parameters from
    // the parent. addView below then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_service_item_list_backing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserServiceItemListBackingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so the error path after the block always
    // reports the lookup that failed. For instance, a layout without R.id.time but with every
    // earlier child reports time.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.item_order_btn_view;
      LinearLayout itemOrderBtnView = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderBtnView == null) {
        break missingId;
      }

      // The root layout itself is the item order view
      LinearLayout itemOrderView = (LinearLayout) rootView;

      // The lookups resume after itemOrderView, which needs no lookup and leaves id unchanged, so
      // that field can never be the reason bind fails.
      id = R.id.ivHyqy;
      ImageView ivHyqy = ViewBindings.findChildViewById(rootView, id);
      if (ivHyqy == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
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

      id = R.id.touse;
      TextView touse = ViewBindings.findChildViewById(rootView, id);
      if (touse == null) {
        break missingId;
      }

      id = R.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as itemOrderView.
      return new UserServiceItemListBackingBinding((LinearLayout) rootView, back, count,
          itemOrderBtnView, itemOrderView, ivHyqy, orderType, serviceIimage, serviceName, solder,
          time, touse, unit, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
