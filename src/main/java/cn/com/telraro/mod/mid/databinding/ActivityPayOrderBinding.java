/*
 * Gives typed access to the six required views of the activity_pay_order layout under a
 * RelativeLayout root: two TextViews, a LinearLayout, two CheckBoxes and a Button. Inflation
 * always ends in bind. bind either returns an instance holding every view or throws a
 * NullPointerException naming the first id it could not find. The binding holds the two CheckBoxes
 * independently and enforces no relation between their checked states.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ActivityPayOrderBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView payOrderNumberTxt;

  @NonNull
  public final TextView payOrderPriceTxt;

  @NonNull
  public final LinearLayout payOrderPriceView;

  @NonNull
  public final CheckBox sorderAlipayCbView;

  @NonNull
  public final Button sorderSubmitBtnView;

  @NonNull
  public final CheckBox sorderWxpayCbView;

  /**
   * Reached only from bind, with each view already checked for null.
   */
  private ActivityPayOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView payOrderNumberTxt, @NonNull TextView payOrderPriceTxt,
      @NonNull LinearLayout payOrderPriceView, @NonNull CheckBox sorderAlipayCbView,
      @NonNull Button sorderSubmitBtnView, @NonNull CheckBox sorderWxpayCbView) {
    this.rootView = rootView;
    this.payOrderNumberTxt = payOrderNumberTxt;
    this.payOrderPriceTxt = payOrderPriceTxt;
    this.payOrderPriceView = payOrderPriceView;
    this.sorderAlipayCbView = sorderAlipayCbView;
    this.sorderSubmitBtnView = sorderSubmitBtnView;
    this.sorderWxpayCbView = sorderWxpayCbView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root, not parent; any attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_pay_order, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOrderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id for the error below.
    int id;
    missingId: {
      // pay_order_number_txt is checked first. If it and sorder_wxpay_cb_view are both missing,
      // the message names only pay_order_number_txt.
      id = R.id.pay_order_number_txt;
      TextView payOrderNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (payOrderNumberTxt == null) {
        break missingId;
      }

      id = R.id.pay_order_price_txt;
      TextView payOrderPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (payOrderPriceTxt == null) {
        break missingId;
      }

      id = R.id.pay_order_price_view;
      LinearLayout payOrderPriceView = ViewBindings.findChildViewById(rootView, id);
      if (payOrderPriceView == null) {
        break missingId;
      }

      // The result is cast to CheckBox at this assignment, so a view of another type under this id
      // throws ClassCastException instead of the missing-view error.
      id = R.id.sorder_alipay_cb_view;
      CheckBox sorderAlipayCbView = ViewBindings.findChildViewById(rootView, id);
      if (sorderAlipayCbView == null) {
        break missingId;
      }

      id = R.id.sorder_submit_btn_view;
      Button sorderSubmitBtnView = ViewBindings.findChildViewById(rootView, id);
      if (sorderSubmitBtnView == null) {
        break missingId;
      }

      id = R.id.sorder_wxpay_cb_view;
      CheckBox sorderWxpayCbView = ViewBindings.findChildViewById(rootView, id);
      if (sorderWxpayCbView == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast fails with ClassCastException if bind was handed a
      // root that is not a RelativeLayout.
      return new ActivityPayOrderBinding((RelativeLayout) rootView, payOrderNumberTxt,
          payOrderPriceTxt, payOrderPriceView, sorderAlipayCbView, sorderSubmitBtnView,
          sorderWxpayCbView);
    }
    // id still holds the failed lookup's value, which getResourceName turns into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
