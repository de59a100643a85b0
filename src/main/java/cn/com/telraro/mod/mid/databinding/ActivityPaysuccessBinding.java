/*
 * Gives typed access to the activity_paysuccess layout: an ImageView, three TextViews and two
 * Buttons under a RelativeLayout root. Both inflate overloads end in bind. bind finds each
 * required child by id and throws a NullPointerException for the first one absent. Only a complete
 * set reaches the private constructor, so every field of a returned instance refers to a real
 * view.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ActivityPaysuccessBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView payResultIcon;

  @NonNull
  public final TextView payResultTxt;

  @NonNull
  public final Button paySuccessLbtnView;

  @NonNull
  public final TextView paySuccessPriceTxt;

  @NonNull
  public final TextView paySuccessPriceTxtTip;

  @NonNull
  public final Button paySuccessRbtnView;

  /**
   * Private, so bind is the only way to build an instance, and it passes only non-null views.
   */
  private ActivityPaysuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView payResultIcon, @NonNull TextView payResultTxt,
      @NonNull Button paySuccessLbtnView, @NonNull TextView paySuccessPriceTxt,
      @NonNull TextView paySuccessPriceTxtTip, @NonNull Button paySuccessRbtnView) {
    this.rootView = rootView;
    this.payResultIcon = payResultIcon;
    this.payResultTxt = payResultTxt;
    this.paySuccessLbtnView = paySuccessLbtnView;
    this.paySuccessPriceTxt = paySuccessPriceTxt;
    this.paySuccessPriceTxtTip = paySuccessPriceTxtTip;
    this.paySuccessRbtnView = paySuccessRbtnView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root gets no parent-derived layout params.
   */
  @NonNull
  public static ActivityPaysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; parent, if
    // given, supplies layout params only.
    View root = inflater.inflate(R.layout.activity_paysuccess, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaysuccessBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id for the error below.
    int id;
    missingId: {
      // The lookups run in the order of the fields. For example, if pay_result_icon and
      // pay_success_rbtn_view are both absent, only pay_result_icon is reported.
      id = R.id.pay_result_icon;
      ImageView payResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (payResultIcon == null) {
        break missingId;
      }

      id = R.id.pay_result_txt;
      TextView payResultTxt = ViewBindings.findChildViewById(rootView, id);
      if (payResultTxt == null) {
        break missingId;
      }

      id = R.id.pay_success_lbtn_view;
      Button paySuccessLbtnView = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessLbtnView == null) {
        break missingId;
      }

      id = R.id.pay_success_price_txt;
      TextView paySuccessPriceTxt = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessPriceTxt == null) {
        break missingId;
      }

      // Looked up separately from pay_success_price_txt; both ids must exist, or bind throws at
      // whichever comes first.
      id = R.id.pay_success_price_txt_tip;
      TextView paySuccessPriceTxtTip = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessPriceTxtTip == null) {
        break missingId;
      }

      id = R.id.pay_success_rbtn_view;
      Button paySuccessRbtnView = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessRbtnView == null) {
        break missingId;
      }

      // Reached only with all six views found; the cast throws ClassCastException for a root that
      // is not a RelativeLayout.
      return new ActivityPaysuccessBinding((RelativeLayout) rootView, payResultIcon, payResultTxt,
          paySuccessLbtnView, paySuccessPriceTxt, paySuccessPriceTxtTip, paySuccessRbtnView);
    }
    // getResourceName converts the id of the failed lookup into its package:type/entry name for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
