/*
 * Binds the views of the activity_service_detail layout into one object of typed, final
 * references. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up twenty-one child views by
 * id in a fixed order and hands them, with the root, to the private constructor. The binding holds
 * no other state, and each successful call to bind builds a new object over the given view tree.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.web.DKWebView;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.now.servicerdetail.ServiceInfoBottomBarView;

import com.zhouwei.mzbanner.MZBannerView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Every view
 * field is public and final and is set only by the private constructor, so instances come only
 * from bind.
 */
public final class ActivityServiceDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so that view
   * must be the layout's top element, and getRoot exposes it with that narrower type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout buyKnow;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ImageView ivBusinessImage;

  @NonNull
  public final View lineCommand;

  @NonNull
  public final LinearLayout llBusinessInner;

  @NonNull
  public final LinearLayout llCommand;

  @NonNull
  public final RelativeLayout llServiceInfo;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlCommandTitle;

  @NonNull
  public final RecyclerView rvCommand;

  /**
   * Found under R.id.service_bottom_bar_view, not under an id spelled like this field, so search
   * for the underscore spelling when tracing it in the layout.
   */
  @NonNull
  public final ServiceInfoBottomBarView serviceBottomBarView;

  @NonNull
  public final MZBannerView serviceDetailBannerView;

  @NonNull
  public final DKWebView shouldKnow;

  @NonNull
  public final ScrollView sl;

  @NonNull
  public final TextView tvCommandCount;

  @NonNull
  public final TextView tvGoodCommandPercent;

  @NonNull
  public final TextView tvHaveNow;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvSolder;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Reached only from bind, which has already checked every argument for null, so the NonNull
   * annotations on the fields hold for the object's lifetime.
   */
  private ActivityServiceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout buyKnow, @NonNull TextView introduction,
      @NonNull ImageView ivBusinessImage, @NonNull View lineCommand,
      @NonNull LinearLayout llBusinessInner, @NonNull LinearLayout llCommand,
      @NonNull RelativeLayout llServiceInfo, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlCommandTitle, @NonNull RecyclerView rvCommand,
      @NonNull ServiceInfoBottomBarView serviceBottomBarView,
      @NonNull MZBannerView serviceDetailBannerView, @NonNull DKWebView shouldKnow,
      @NonNull ScrollView sl, @NonNull TextView tvCommandCount,
      @NonNull TextView tvGoodCommandPercent, @NonNull TextView tvHaveNow,
      @NonNull TextView tvServiceName, @NonNull TextView tvSolder, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.back = back;
    this.buyKnow = buyKnow;
    this.introduction = introduction;
    this.ivBusinessImage = ivBusinessImage;
    this.lineCommand = lineCommand;
    this.llBusinessInner = llBusinessInner;
    this.llCommand = llCommand;
    this.llServiceInfo = llServiceInfo;
    this.rlBanner = rlBanner;
    this.rlCommandTitle = rlCommandTitle;
    this.rvCommand = rvCommand;
    this.serviceBottomBarView = serviceBottomBarView;
    this.serviceDetailBannerView = serviceDetailBannerView;
    this.shouldKnow = shouldKnow;
    this.sl = sl;
    this.tvCommandCount = tvCommandCount;
    this.tvGoodCommandPercent = tvGoodCommandPercent;
    this.tvHaveNow = tvHaveNow;
    this.tvServiceName = tvServiceName;
    this.tvSolder = tvSolder;
    this.tvVipPrice = tvVipPrice;
  }

  /**
   * A covariant override of ViewBinding.getRoot: it returns LinearLayout rather than View, so
   * callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is not attached
   * anywhere, so adding it to a view tree is left to the caller.
   */
  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the root's layout attributes are resolved against it, but attaching is
   * done by hand afterwards. Passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself. With true the inflater would return the
    // parent instead, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the binding only when all twenty-one children are found. The root must be a
   * LinearLayout, or the cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Example: if back is found but buyKnow is not, id still holds R.id.buyKnow when control
    // leaves the block, so the message names buyKnow. If several views are missing, only the first
    // in this order is reported.
    missingId: {
      id = R.id.back;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id, which is what each null check below tests.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buyKnow;
      LinearLayout buyKnow = ViewBindings.findChildViewById(rootView, id);
      if (buyKnow == null) {
        break missingId;
      }

      id = R.id.introduction;
      TextView introduction = ViewBindings.findChildViewById(rootView, id);
      if (introduction == null) {
        break missingId;
      }

      id = R.id.ivBusinessImage;
      ImageView ivBusinessImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessImage == null) {
        break missingId;
      }

      id = R.id.lineCommand;
      View lineCommand = ViewBindings.findChildViewById(rootView, id);
      if (lineCommand == null) {
        break missingId;
      }

      id = R.id.llBusinessInner;
      LinearLayout llBusinessInner = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessInner == null) {
        break missingId;
      }

      id = R.id.llCommand;
      LinearLayout llCommand = ViewBindings.findChildViewById(rootView, id);
      if (llCommand == null) {
        break missingId;
      }

      id = R.id.llServiceInfo;
      RelativeLayout llServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llServiceInfo == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlCommandTitle;
      RelativeLayout rlCommandTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCommandTitle == null) {
        break missingId;
      }

      id = R.id.rvCommand;
      RecyclerView rvCommand = ViewBindings.findChildViewById(rootView, id);
      if (rvCommand == null) {
        break missingId;
      }

      id = R.id.service_bottom_bar_view;
      ServiceInfoBottomBarView serviceBottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (serviceBottomBarView == null) {
        break missingId;
      }

      id = R.id.serviceDetailBannerView;
      // The generic result is cast to the local's declared type on assignment. A view with this id
      // but of another class therefore fails with ClassCastException, not with the missing-view
      // exception.
      MZBannerView serviceDetailBannerView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDetailBannerView == null) {
        break missingId;
      }

      id = R.id.shouldKnow;
      DKWebView shouldKnow = ViewBindings.findChildViewById(rootView, id);
      if (shouldKnow == null) {
        break missingId;
      }

      id = R.id.sl;
      ScrollView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tvCommandCount;
      TextView tvCommandCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommandCount == null) {
        break missingId;
      }

      id = R.id.tvGoodCommandPercent;
      TextView tvGoodCommandPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCommandPercent == null) {
        break missingId;
      }

      id = R.id.tvHaveNow;
      TextView tvHaveNow = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNow == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvSolder;
      TextView tvSolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSolder == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, because neighbouring parameters often share a type and a swap would still
      // compile.
      return new ActivityServiceDetailBinding((LinearLayout) rootView, back, buyKnow, introduction,
          ivBusinessImage, lineCommand, llBusinessInner, llCommand, llServiceInfo, rlBanner,
          rlCommandTitle, rvCommand, serviceBottomBarView, serviceDetailBannerView, shouldKnow, sl,
          tvCommandCount, tvGoodCommandPercent, tvHaveNow, tvServiceName, tvSolder, tvVipPrice);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, means a layout that lacks a required view fails at
    // bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
