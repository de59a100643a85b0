/*
 * Binds the activity_coupon_sel layout under a RelativeLayout root to eight typed views: an
 * ImageButton, a ListView, a Button, two nested RelativeLayouts, a LoadingView and two TextViews.
 * Instances come only from bind, called directly or through inflate. bind either returns a binding
 * with every field set or throws, naming the first missing id.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.telraro.mod.mid.R;

public final class ActivityCouponSelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton couponBackView;

  @NonNull
  public final ListView couponListview;

  @NonNull
  public final Button couponSelBtn;

  @NonNull
  public final RelativeLayout couponSelBtnView;

  @NonNull
  public final TextView couponSelEmptyView;

  @NonNull
  public final LoadingView couponSelLoadingView;

  @NonNull
  public final RelativeLayout couponSelView;

  @NonNull
  public final TextView couponTitleView;

  /**
   * Stores the checked views; private so construction always goes through bind.
   */
  private ActivityCouponSelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton couponBackView, @NonNull ListView couponListview,
      @NonNull Button couponSelBtn, @NonNull RelativeLayout couponSelBtnView,
      @NonNull TextView couponSelEmptyView, @NonNull LoadingView couponSelLoadingView,
      @NonNull RelativeLayout couponSelView, @NonNull TextView couponTitleView) {
    this.rootView = rootView;
    this.couponBackView = couponBackView;
    this.couponListview = couponListview;
    this.couponSelBtn = couponSelBtn;
    this.couponSelBtnView = couponSelBtnView;
    this.couponSelEmptyView = couponSelEmptyView;
    this.couponSelLoadingView = couponSelLoadingView;
    this.couponSelView = couponSelView;
    this.couponTitleView = couponTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind cast to RelativeLayout, not couponSelView, which is a separate
    // descendant.
    return rootView;
  }

  @NonNull
  public static ActivityCouponSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToParent false, so the root picks up the parent's layout params
    // but stays detached until the optional addView below.
    View root = inflater.inflate(R.layout.activity_coupon_sel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityCouponSelBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null breaks out with id still set to that view's
    // id.
    missingId: {
      id = R.id.coupon_back_view;
      ImageButton couponBackView = ViewBindings.findChildViewById(rootView, id);
      if (couponBackView == null) {
        break missingId;
      }

      id = R.id.coupon_listview;
      ListView couponListview = ViewBindings.findChildViewById(rootView, id);
      if (couponListview == null) {
        break missingId;
      }

      id = R.id.coupon_sel_btn;
      Button couponSelBtn = ViewBindings.findChildViewById(rootView, id);
      if (couponSelBtn == null) {
        break missingId;
      }

      id = R.id.coupon_sel_btn_view;
      // Two ids here resolve to RelativeLayouts inside the root. Each must match its declared
      // type, or the generic lookup throws ClassCastException at assignment.
      RelativeLayout couponSelBtnView = ViewBindings.findChildViewById(rootView, id);
      if (couponSelBtnView == null) {
        break missingId;
      }

      id = R.id.coupon_sel_empty_view;
      TextView couponSelEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (couponSelEmptyView == null) {
        break missingId;
      }

      id = R.id.coupon_sel_loading_view;
      LoadingView couponSelLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (couponSelLoadingView == null) {
        break missingId;
      }

      id = R.id.coupon_sel_view;
      RelativeLayout couponSelView = ViewBindings.findChildViewById(rootView, id);
      if (couponSelView == null) {
        break missingId;
      }

      id = R.id.coupon_title_view;
      TextView couponTitleView = ViewBindings.findChildViewById(rootView, id);
      if (couponTitleView == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned non-null views.
      return new ActivityCouponSelBinding((RelativeLayout) rootView, couponBackView, couponListview,
          couponSelBtn, couponSelBtnView, couponSelEmptyView, couponSelLoadingView, couponSelView,
          couponTitleView);
    }
    // Example: a layout lacking coupon_title_view passes seven lookups. id is then
    // R.id.coupon_title_view, and its name is put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
