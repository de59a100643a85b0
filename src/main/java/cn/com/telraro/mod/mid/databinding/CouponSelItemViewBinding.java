/*
 * Binds the coupon_sel_item_view layout, a RelativeLayout root holding a CheckBox, two
 * LinearLayouts, a nested RelativeLayout, six text views and two image buttons. bind looks up
 * twelve children in a fixed order and stops at the first miss, throwing a NullPointerException
 * with that child's resource name. The thirteenth field, couponselItemView, is never looked up: it
 * is the root itself, so it and getRoot() return the same object.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class CouponSelItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox couponselItemCbView;

  @NonNull
  public final LinearLayout couponselItemCntView;

  @NonNull
  public final TextView couponselItemCtdView;

  @NonNull
  public final TextView couponselItemDateView;

  @NonNull
  public final TextView couponselItemDispriceView;

  @NonNull
  public final TextView couponselItemMaxView;

  @NonNull
  public final LinearLayout couponselItemPriceTopView;

  @NonNull
  public final RelativeLayout couponselItemPriceView;

  @NonNull
  public final TextView couponselItemTitleView;

  /**
   * Same object as rootView, kept as a second name for the root, so a change made through either
   * reference affects the one view.
   */
  @NonNull
  public final RelativeLayout couponselItemView;

  @NonNull
  public final ImageButton wcouponselItemCntAddView;

  @NonNull
  public final ImageButton wcouponselItemCntPduView;

  @NonNull
  public final TextView wcouponselItemCntTxtView;

  /**
   * Takes rootView and couponselItemView separately, but bind passes the same view for both, so
   * they stay identical for the binding's life.
   */
  private CouponSelItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox couponselItemCbView, @NonNull LinearLayout couponselItemCntView,
      @NonNull TextView couponselItemCtdView, @NonNull TextView couponselItemDateView,
      @NonNull TextView couponselItemDispriceView, @NonNull TextView couponselItemMaxView,
      @NonNull LinearLayout couponselItemPriceTopView,
      @NonNull RelativeLayout couponselItemPriceView, @NonNull TextView couponselItemTitleView,
      @NonNull RelativeLayout couponselItemView, @NonNull ImageButton wcouponselItemCntAddView,
      @NonNull ImageButton wcouponselItemCntPduView, @NonNull TextView wcouponselItemCntTxtView) {
    this.rootView = rootView;
    this.couponselItemCbView = couponselItemCbView;
    this.couponselItemCntView = couponselItemCntView;
    this.couponselItemCtdView = couponselItemCtdView;
    this.couponselItemDateView = couponselItemDateView;
    this.couponselItemDispriceView = couponselItemDispriceView;
    this.couponselItemMaxView = couponselItemMaxView;
    this.couponselItemPriceTopView = couponselItemPriceTopView;
    this.couponselItemPriceView = couponselItemPriceView;
    this.couponselItemTitleView = couponselItemTitleView;
    this.couponselItemView = couponselItemView;
    this.wcouponselItemCntAddView = wcouponselItemCntAddView;
    this.wcouponselItemCntPduView = wcouponselItemCntPduView;
    this.wcouponselItemCntTxtView = wcouponselItemCntTxtView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponSelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponSelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only influences the root's layout params here. The inflater is told not to attach, so
    // the returned view is the item root that bind expects, and addView does the attaching.
    View root = inflater.inflate(R.layout.coupon_sel_item_view, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponSelItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If both the checkbox and the price view are absent, only
      // couponsel_item_cb_view is reported, since the first miss ends the search.
      id = R.id.couponsel_item_cb_view;
      CheckBox couponselItemCbView = ViewBindings.findChildViewById(rootView, id);
      if (couponselItemCbView == null) {
        break missingId;
      }

      id = R.id.couponsel_item_cnt_view;
      LinearLayout couponselItemCntView = ViewBindings.findChildViewById(rootView, id);
      if (couponselItemCntView == null) {
        break missingId;
      }

      id = R.id.couponsel_item_ctd_view;
      TextView couponselItemCtdView = ViewBindings.findChildViewById(rootView, id);
      if (couponselItemCtdView == null) {
        break missingId;
      }

      id = R.id.couponsel_item_date_view;
      TextView couponselItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (couponselItemDateView == null) {
        break missingId;
      }

      id = R.id.couponsel_item_disprice_view;
      TextView couponselItemDispriceView = ViewBindings.findChildViewById(rootView, id);
      if (couponselItemDispriceView == null) {
        break missingId;
      }

      id = R.id.couponsel_item_max_view;
      TextView couponselItemMaxView = ViewBindings.findChildViewById(rootView, id);
      if (couponselItemMaxView == null) {
        break missingId;
      }

      id = R.id.couponsel_item_price_top_view;
      LinearLayout couponselItemPriceTopView = ViewBindings.findChildViewById(rootView, id);
      if (couponselItemPriceTopView == null) {
        break missingId;
      }

      id = R.id.couponsel_item_price_view;
      RelativeLayout couponselItemPriceView = ViewBindings.findChildViewById(rootView, id);
      if (couponselItemPriceView == null) {
        break missingId;
      }

      id = R.id.couponsel_item_title_view;
      TextView couponselItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (couponselItemTitleView == null) {
        break missingId;
      }

      // The root is taken by a cast instead of a lookup, so this step cannot hit the missing-view
      // check and leaves id unchanged. A root that is not a RelativeLayout fails here with
      // ClassCastException, before the button lookups run.
      RelativeLayout couponselItemView = (RelativeLayout) rootView;

      id = R.id.wcouponsel_item_cnt_add_view;
      ImageButton wcouponselItemCntAddView = ViewBindings.findChildViewById(rootView, id);
      if (wcouponselItemCntAddView == null) {
        break missingId;
      }

      id = R.id.wcouponsel_item_cnt_pdu_view;
      ImageButton wcouponselItemCntPduView = ViewBindings.findChildViewById(rootView, id);
      if (wcouponselItemCntPduView == null) {
        break missingId;
      }

      id = R.id.wcouponsel_item_cnt_txt_view;
      TextView wcouponselItemCntTxtView = ViewBindings.findChildViewById(rootView, id);
      if (wcouponselItemCntTxtView == null) {
        break missingId;
      }

      // couponselItemView and the first argument are the same cast of rootView, so the binding
      // holds the root twice.
      return new CouponSelItemViewBinding((RelativeLayout) rootView, couponselItemCbView,
          couponselItemCntView, couponselItemCtdView, couponselItemDateView,
          couponselItemDispriceView, couponselItemMaxView, couponselItemPriceTopView,
          couponselItemPriceView, couponselItemTitleView, couponselItemView, wcouponselItemCntAddView,
          wcouponselItemCntPduView, wcouponselItemCntTxtView);
    }
    // id holds the failed lookup. If only the last text view is absent, for example, the message
    // gives a name of the form package:id/wcouponsel_item_cnt_txt_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
