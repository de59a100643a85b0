/*
 * Holds typed references to the views of the activity_sure_service_order layout, so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and hands it
 * to bind. bind resolves twenty-four child ids in a fixed order. Only if every lookup succeeds
 * does it call the private constructor with the root and those views. A failed lookup stops at the
 * first missing id and throws, so no partially filled instance is returned.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.RoundImageView;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.view.TTCBErrorBtnView;

/**
 * Implements ViewBinding, whose getRoot exposes the top-level layout. Every field is final and
 * assigned once in the private constructor, so an instance cannot be rebound to a different tree.
 */
public final class ActivitySureServiceOrderBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached through getRoot. bind casts it to
   * RelativeLayout, so a tree with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout back;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final ImageView ivCallPhone;

  @NonNull
  public final LinearLayout llAddCar;

  @NonNull
  public final LinearLayout llChooseHjl;

  @NonNull
  public final RelativeLayout rlCarInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * One of two CheckBox fields, with sorderWxpayCbView. Nothing in this class links their checked
   * states; it only exposes the views.
   */
  @NonNull
  public final CheckBox sorderAlipayCbView;

  @NonNull
  public final LinearLayout sorderBtnView;

  /**
   * Typed as TTCBErrorBtnView, so the view found for R.id.sorder_error_view must be that class or
   * a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TTCBErrorBtnView sorderErrorView;

  @NonNull
  public final RoundImageView sorderIconView;

  @NonNull
  public final TextView sorderPriceTotalView;

  @NonNull
  public final Button sorderSubmitBtnView;

  @NonNull
  public final TextView sorderTitleView;

  @NonNull
  public final RelativeLayout sorderView;

  @NonNull
  public final CheckBox sorderWxpayCbView;

  @NonNull
  public final LinearLayout swichCar;

  @NonNull
  public final TextView tvCanUseHJL;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSolder;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ActivitySureServiceOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout back, @NonNull ImageView carImage, @NonNull TextView carName,
      @NonNull TextView carNum, @NonNull ImageView ivCallPhone, @NonNull LinearLayout llAddCar,
      @NonNull LinearLayout llChooseHjl, @NonNull RelativeLayout rlCarInfo,
      @NonNull RelativeLayout rlTitle, @NonNull CheckBox sorderAlipayCbView,
      @NonNull LinearLayout sorderBtnView, @NonNull TTCBErrorBtnView sorderErrorView,
      @NonNull RoundImageView sorderIconView, @NonNull TextView sorderPriceTotalView,
      @NonNull Button sorderSubmitBtnView, @NonNull TextView sorderTitleView,
      @NonNull RelativeLayout sorderView, @NonNull CheckBox sorderWxpayCbView,
      @NonNull LinearLayout swichCar, @NonNull TextView tvCanUseHJL, @NonNull TextView tvPrice,
      @NonNull TextView tvShopAddress, @NonNull TextView tvShopName, @NonNull TextView tvSolder) {
    this.rootView = rootView;
    this.back = back;
    this.carImage = carImage;
    this.carName = carName;
    this.carNum = carNum;
    this.ivCallPhone = ivCallPhone;
    this.llAddCar = llAddCar;
    this.llChooseHjl = llChooseHjl;
    this.rlCarInfo = rlCarInfo;
    this.rlTitle = rlTitle;
    this.sorderAlipayCbView = sorderAlipayCbView;
    this.sorderBtnView = sorderBtnView;
    this.sorderErrorView = sorderErrorView;
    this.sorderIconView = sorderIconView;
    this.sorderPriceTotalView = sorderPriceTotalView;
    this.sorderSubmitBtnView = sorderSubmitBtnView;
    this.sorderTitleView = sorderTitleView;
    this.sorderView = sorderView;
    this.sorderWxpayCbView = sorderWxpayCbView;
    this.swichCar = swichCar;
    this.tvCanUseHJL = tvCanUseHJL;
    this.tvPrice = tvPrice;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvSolder = tvSolder;
  }

  /**
   * Returns the same view object that was passed to bind; for the inflate overloads that is the
   * newly inflated tree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater does not apply the root's layout_* attributes to any container.
   */
  @NonNull
  public static ActivitySureServiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach forced to false, so the parent only supplies layout params
   * and the add happens below when requested. A true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivitySureServiceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sure_service_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself, so lookups search beneath it whether or not it has
    // been attached.
    return bind(root);
  }

  /**
   * Checks ids in declaration order, and the first absent one ends the labeled block. For example,
   * if back and carImage exist but carName does not, the third check breaks out and the error
   * names carName, even if later ids are also missing.
   */
  @NonNull
  public static ActivitySureServiceOrderBinding bind(@NonNull View rootView) {
    // Declared outside the block so its value survives the break and can be turned into a resource
    // name.
    int id;
    missingId: {
      id = R.id.back;
      FrameLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.carImage;
      ImageView carImage = ViewBindings.findChildViewById(rootView, id);
      if (carImage == null) {
        break missingId;
      }

      id = R.id.carName;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.carNum;
      TextView carNum = ViewBindings.findChildViewById(rootView, id);
      if (carNum == null) {
        break missingId;
      }

      id = R.id.ivCallPhone;
      ImageView ivCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivCallPhone == null) {
        break missingId;
      }

      id = R.id.llAddCar;
      LinearLayout llAddCar = ViewBindings.findChildViewById(rootView, id);
      if (llAddCar == null) {
        break missingId;
      }

      id = R.id.llChooseHjl;
      LinearLayout llChooseHjl = ViewBindings.findChildViewById(rootView, id);
      if (llChooseHjl == null) {
        break missingId;
      }

      id = R.id.rlCarInfo;
      RelativeLayout rlCarInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCarInfo == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.sorder_alipay_cb_view;
      CheckBox sorderAlipayCbView = ViewBindings.findChildViewById(rootView, id);
      if (sorderAlipayCbView == null) {
        break missingId;
      }

      id = R.id.sorder_btn_view;
      LinearLayout sorderBtnView = ViewBindings.findChildViewById(rootView, id);
      if (sorderBtnView == null) {
        break missingId;
      }

      id = R.id.sorder_error_view;
      TTCBErrorBtnView sorderErrorView = ViewBindings.findChildViewById(rootView, id);
      if (sorderErrorView == null) {
        break missingId;
      }

      id = R.id.sorder_icon_view;
      RoundImageView sorderIconView = ViewBindings.findChildViewById(rootView, id);
      if (sorderIconView == null) {
        break missingId;
      }

      id = R.id.sorder_price_total_view;
      TextView sorderPriceTotalView = ViewBindings.findChildViewById(rootView, id);
      if (sorderPriceTotalView == null) {
        break missingId;
      }

      id = R.id.sorder_submit_btn_view;
      Button sorderSubmitBtnView = ViewBindings.findChildViewById(rootView, id);
      if (sorderSubmitBtnView == null) {
        break missingId;
      }

      id = R.id.sorder_title_view;
      TextView sorderTitleView = ViewBindings.findChildViewById(rootView, id);
      if (sorderTitleView == null) {
        break missingId;
      }

      id = R.id.sorder_view;
      RelativeLayout sorderView = ViewBindings.findChildViewById(rootView, id);
      if (sorderView == null) {
        break missingId;
      }

      id = R.id.sorder_wxpay_cb_view;
      CheckBox sorderWxpayCbView = ViewBindings.findChildViewById(rootView, id);
      if (sorderWxpayCbView == null) {
        break missingId;
      }

      id = R.id.swichCar;
      LinearLayout swichCar = ViewBindings.findChildViewById(rootView, id);
      if (swichCar == null) {
        break missingId;
      }

      id = R.id.tvCanUseHJL;
      TextView tvCanUseHJL = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseHJL == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      TextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvSolder;
      TextView tvSolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSolder == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned non-null views.
      return new ActivitySureServiceOrderBinding((RelativeLayout) rootView, back, carImage, carName,
          carNum, ivCallPhone, llAddCar, llChooseHjl, rlCarInfo, rlTitle, sorderAlipayCbView,
          sorderBtnView, sorderErrorView, sorderIconView, sorderPriceTotalView, sorderSubmitBtnView,
          sorderTitleView, sorderView, sorderWxpayCbView, swichCar, tvCanUseHJL, tvPrice,
          tvShopAddress, tvShopName, tvSolder);
    }
    // getResourceName gives the full package:type/entry form, ending in something like id/carName,
    // which is more readable than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a required view is absent; callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
