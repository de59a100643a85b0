/*
 * Binds the activity_service_order_detail layout, whose root is a RelativeLayout, into one object
 * holding twenty-eight child view references. Both inflate methods produce the root and pass it to
 * bind. bind looks up every child by id in the same order as the fields, then calls the private
 * constructor with all of them. If any lookup fails, no binding is made and a NullPointerException
 * names the first missing id. Instances keep no state beyond these final references.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.mvvm.refresh.StatusView;
import cn.com.telraro.mod.mid.R;

/**
 * Unlike the service detail and list bindings, getRoot here returns RelativeLayout, so code that
 * handles several of these bindings alike can rely only on the ViewBinding type.
 */
public final class ActivityServiceOrderDetailBinding implements ViewBinding {
  /**
   * Set from the view given to bind, after a cast to RelativeLayout. It is the very object the
   * caller passed in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final ImageView carImage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carNum;

  @NonNull
  public final TextView hjl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHJL;

  @NonNull
  public final RelativeLayout llService;

  @NonNull
  public final TextView needOrRealPayText;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payState;

  @NonNull
  public final TextView payType;

  @NonNull
  public final RelativeLayout rlCarInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final TextView serviceName;

  /**
   * StatusView comes from the cn.com.dk.lib.mvvm.refresh package. It is required like every other
   * child, so a layout without it cannot be bound.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final LinearLayout swichCar;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBottomLeft;

  @NonNull
  public final TextView tvBottomRight;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvServicePrice;

  @NonNull
  public final TextView tvSolder;

  @NonNull
  public final TextView tvTop;

  /**
   * Private, so only bind can create an instance, after all twenty-eight lookups have succeeded.
   * Each field is assigned once from its matching parameter.
   */
  private ActivityServiceOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull ImageView carImage, @NonNull TextView carName,
      @NonNull TextView carNum, @NonNull TextView hjl, @NonNull ImageView ivBack,
      @NonNull LinearLayout llHJL, @NonNull RelativeLayout llService,
      @NonNull TextView needOrRealPayText, @NonNull TextView orderNum, @NonNull TextView orderType,
      @NonNull TextView payPrice, @NonNull TextView payState, @NonNull TextView payType,
      @NonNull RelativeLayout rlCarInfo, @NonNull RelativeLayout rlTitle,
      @NonNull ImageView serviceImage, @NonNull TextView serviceName,
      @NonNull StatusView statusView, @NonNull LinearLayout swichCar, @NonNull TextView time,
      @NonNull TextView tvBottomLeft, @NonNull TextView tvBottomRight, @NonNull TextView tvCopy,
      @NonNull TextView tvSecond, @NonNull TextView tvServicePrice, @NonNull TextView tvSolder,
      @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.carImage = carImage;
    this.carName = carName;
    this.carNum = carNum;
    this.hjl = hjl;
    this.ivBack = ivBack;
    this.llHJL = llHJL;
    this.llService = llService;
    this.needOrRealPayText = needOrRealPayText;
    this.orderNum = orderNum;
    this.orderType = orderType;
    this.payPrice = payPrice;
    this.payState = payState;
    this.payType = payType;
    this.rlCarInfo = rlCarInfo;
    this.rlTitle = rlTitle;
    this.serviceImage = serviceImage;
    this.serviceName = serviceName;
    this.statusView = statusView;
    this.swichCar = swichCar;
    this.time = time;
    this.tvBottomLeft = tvBottomLeft;
    this.tvBottomRight = tvBottomRight;
    this.tvCopy = tvCopy;
    this.tvSecond = tvSecond;
    this.tvServicePrice = tvServicePrice;
    this.tvSolder = tvSolder;
    this.tvTop = tvTop;
  }

  /**
   * Covariant override returning the concrete RelativeLayout, the same instance stored by the
   * constructor.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither given parent layout params nor attached.
   */
  @NonNull
  public static ActivityServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this call returns the layout root rather than the parent. When
    // attachToParent is true, a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_service_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with bottomView through ivBack present but llHJL absent, the six checks before it
   * pass and id is left at R.id.llHJL. The exception names that id, and later ids such as tvTop
   * are never looked up.
   */
  @NonNull
  public static ActivityServiceOrderDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // break missingId skips the rest of the block, including the return, and resumes after the
    // closing brace. That is why the code after the block runs only on failure.
    missingId: {
      id = R.id.bottomView;
      // findChildViewById searches beneath rootView and returns null when no view has the id. Its
      // generic result is cast to the local's type, so a view of the wrong class throws
      // ClassCastException instead.
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      id = R.id.hjl;
      TextView hjl = ViewBindings.findChildViewById(rootView, id);
      if (hjl == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHJL;
      LinearLayout llHJL = ViewBindings.findChildViewById(rootView, id);
      if (llHJL == null) {
        break missingId;
      }

      id = R.id.llService;
      RelativeLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.needOrRealPayText;
      TextView needOrRealPayText = ViewBindings.findChildViewById(rootView, id);
      if (needOrRealPayText == null) {
        break missingId;
      }

      id = R.id.orderNum;
      TextView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.orderType;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.payPrice;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.payState;
      TextView payState = ViewBindings.findChildViewById(rootView, id);
      if (payState == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = ViewBindings.findChildViewById(rootView, id);
      if (payType == null) {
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

      id = R.id.serviceImage;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.swichCar;
      LinearLayout swichCar = ViewBindings.findChildViewById(rootView, id);
      if (swichCar == null) {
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

      id = R.id.tvBottomRight;
      TextView tvBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRight == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvServicePrice;
      TextView tvServicePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePrice == null) {
        break missingId;
      }

      id = R.id.tvSolder;
      TextView tvSolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSolder == null) {
        break missingId;
      }

      id = R.id.tvTop;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Many neighbours
      // are TextViews, so a swap would compile and silently bind the wrong view to a field.
      return new ActivityServiceOrderDetailBinding((RelativeLayout) rootView, bottomView, carImage,
          carName, carNum, hjl, ivBack, llHJL, llService, needOrRealPayText, orderNum, orderType,
          payPrice, payState, payType, rlCarInfo, rlTitle, serviceImage, serviceName, statusView,
          swichCar, time, tvBottomLeft, tvBottomRight, tvCopy, tvSecond, tvServicePrice, tvSolder,
          tvTop);
    }
    // Converts the id left by the failing check into its package:type/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view surfaces when bind is called rather than
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
