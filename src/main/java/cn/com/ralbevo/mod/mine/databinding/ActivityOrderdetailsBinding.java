/*
 * Binds the activity_orderdetails layout to typed references for its child views, so callers can
 * reach those views without looking them up again. Callers either inflate the layout through one
 * of the two inflate methods, which both end in bind, or pass an existing root view straight to
 * bind. bind looks up each required id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor. The resulting object only stores the references and hands back the root from
 * getRoot.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.RoundImageView;
import cn.com.telraro.mod.mid.view.TTCBErrorBtnView;
import cn.com.ralbevo.mod.mine.R;

/**
 * The constructor is private, so instances come only from bind. A caller holding one can therefore
 * rely on every public field being a view that bind found under the same root.
 */
public final class ActivityOrderdetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the passed root to RelativeLayout, so the
   * layout's top element must be that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hjl;

  @NonNull
  public final TextView itemOrderPriceTxtView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final RelativeLayout llHJL;

  @NonNull
  public final LinearLayout llIWareInfo;

  @NonNull
  public final LinearLayout llStoreDetail;

  @NonNull
  public final TextView orderDetailsAddressView;

  @NonNull
  public final Button orderDetailsBtn1View;

  @NonNull
  public final Button orderDetailsBtn2View;

  @NonNull
  public final LinearLayout orderDetailsBtnView;

  @NonNull
  public final TextView orderDetailsDdbhFzView;

  @NonNull
  public final TextView orderDetailsDdbhView;

  @NonNull
  public final TextView orderDetailsDdlxView;

  @NonNull
  public final TextView orderDetailsJfdkView;

  @NonNull
  public final TextView orderDetailsLogisticsCpnView;

  @NonNull
  public final TextView orderDetailsLogisticsModeView;

  @NonNull
  public final TextView orderDetailsLogisticsNumView;

  @NonNull
  public final LinearLayout orderDetailsLogisticsView;

  @NonNull
  public final TextView orderDetailsNameView;

  @NonNull
  public final TextView orderDetailsSjfkView;

  @NonNull
  public final TextView orderDetailsXdsjView;

  @NonNull
  public final TextView orderDetailsYfView;

  @NonNull
  public final TextView orderDetailsYhqdkView;

  @NonNull
  public final TextView orderDetailsZffsView;

  @NonNull
  public final TextView orderDetailsZfjgView;

  @NonNull
  public final TextView orderDetailsZfztView;

  @NonNull
  public final TextView orderDetalisCntTxtView;

  @NonNull
  public final RoundImageView orderDetalisCoverView;

  @NonNull
  public final TextView orderDetalisModeTxtView;

  @NonNull
  public final TextView orderDetalisTitleView;

  @NonNull
  public final ImageButton orderdetailsBackView;

  @NonNull
  public final RelativeLayout orderdetailsContentView;

  @NonNull
  public final TTCBErrorBtnView orderdetailsErrorView;

  @NonNull
  public final RelativeLayout orderdetailsInfoView;

  @NonNull
  public final TextView orderdetailsProcessNcommView;

  @NonNull
  public final TextView orderdetailsProcessNpayView;

  @NonNull
  public final TextView orderdetailsProcessNreceView;

  @NonNull
  public final TextView orderdetailsProcessNsendView;

  @NonNull
  public final TextView orderdetailsProcessOverView;

  @NonNull
  public final LinearLayout orderdetailsTopView;

  /**
   * Takes the root and one view per public field, in field declaration order, and only stores
   * them. It does no lookup or null check of its own and relies on bind having checked each
   * argument.
   */
  private ActivityOrderdetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView hjl,
      @NonNull TextView itemOrderPriceTxtView, @NonNull ImageView ivCode,
      @NonNull LinearLayout llCode, @NonNull RelativeLayout llHJL,
      @NonNull LinearLayout llIWareInfo, @NonNull LinearLayout llStoreDetail,
      @NonNull TextView orderDetailsAddressView, @NonNull Button orderDetailsBtn1View,
      @NonNull Button orderDetailsBtn2View, @NonNull LinearLayout orderDetailsBtnView,
      @NonNull TextView orderDetailsDdbhFzView, @NonNull TextView orderDetailsDdbhView,
      @NonNull TextView orderDetailsDdlxView, @NonNull TextView orderDetailsJfdkView,
      @NonNull TextView orderDetailsLogisticsCpnView,
      @NonNull TextView orderDetailsLogisticsModeView,
      @NonNull TextView orderDetailsLogisticsNumView,
      @NonNull LinearLayout orderDetailsLogisticsView, @NonNull TextView orderDetailsNameView,
      @NonNull TextView orderDetailsSjfkView, @NonNull TextView orderDetailsXdsjView,
      @NonNull TextView orderDetailsYfView, @NonNull TextView orderDetailsYhqdkView,
      @NonNull TextView orderDetailsZffsView, @NonNull TextView orderDetailsZfjgView,
      @NonNull TextView orderDetailsZfztView, @NonNull TextView orderDetalisCntTxtView,
      @NonNull RoundImageView orderDetalisCoverView, @NonNull TextView orderDetalisModeTxtView,
      @NonNull TextView orderDetalisTitleView, @NonNull ImageButton orderdetailsBackView,
      @NonNull RelativeLayout orderdetailsContentView,
      @NonNull TTCBErrorBtnView orderdetailsErrorView,
      @NonNull RelativeLayout orderdetailsInfoView,
      @NonNull TextView orderdetailsProcessNcommView,
      @NonNull TextView orderdetailsProcessNpayView,
      @NonNull TextView orderdetailsProcessNreceView,
      @NonNull TextView orderdetailsProcessNsendView,
      @NonNull TextView orderdetailsProcessOverView, @NonNull LinearLayout orderdetailsTopView) {
    this.rootView = rootView;
    this.hjl = hjl;
    this.itemOrderPriceTxtView = itemOrderPriceTxtView;
    this.ivCode = ivCode;
    this.llCode = llCode;
    this.llHJL = llHJL;
    this.llIWareInfo = llIWareInfo;
    this.llStoreDetail = llStoreDetail;
    this.orderDetailsAddressView = orderDetailsAddressView;
    this.orderDetailsBtn1View = orderDetailsBtn1View;
    this.orderDetailsBtn2View = orderDetailsBtn2View;
    this.orderDetailsBtnView = orderDetailsBtnView;
    this.orderDetailsDdbhFzView = orderDetailsDdbhFzView;
    this.orderDetailsDdbhView = orderDetailsDdbhView;
    this.orderDetailsDdlxView = orderDetailsDdlxView;
    this.orderDetailsJfdkView = orderDetailsJfdkView;
    this.orderDetailsLogisticsCpnView = orderDetailsLogisticsCpnView;
    this.orderDetailsLogisticsModeView = orderDetailsLogisticsModeView;
    this.orderDetailsLogisticsNumView = orderDetailsLogisticsNumView;
    this.orderDetailsLogisticsView = orderDetailsLogisticsView;
    this.orderDetailsNameView = orderDetailsNameView;
    this.orderDetailsSjfkView = orderDetailsSjfkView;
    this.orderDetailsXdsjView = orderDetailsXdsjView;
    this.orderDetailsYfView = orderDetailsYfView;
    this.orderDetailsYhqdkView = orderDetailsYhqdkView;
    this.orderDetailsZffsView = orderDetailsZffsView;
    this.orderDetailsZfjgView = orderDetailsZfjgView;
    this.orderDetailsZfztView = orderDetailsZfztView;
    this.orderDetalisCntTxtView = orderDetalisCntTxtView;
    this.orderDetalisCoverView = orderDetalisCoverView;
    this.orderDetalisModeTxtView = orderDetalisModeTxtView;
    this.orderDetalisTitleView = orderDetalisTitleView;
    this.orderdetailsBackView = orderdetailsBackView;
    this.orderdetailsContentView = orderdetailsContentView;
    this.orderdetailsErrorView = orderdetailsErrorView;
    this.orderdetailsInfoView = orderdetailsInfoView;
    this.orderdetailsProcessNcommView = orderdetailsProcessNcommView;
    this.orderdetailsProcessNpayView = orderdetailsProcessNpayView;
    this.orderdetailsProcessNreceView = orderdetailsProcessNreceView;
    this.orderdetailsProcessNsendView = orderdetailsProcessNsendView;
    this.orderdetailsProcessOverView = orderdetailsProcessOverView;
    this.orderdetailsTopView = orderdetailsTopView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout and returns the same object bind
   * received, so callers can hand it to setContentView or a container without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is returned
   * unattached. The caller must attach it, for example through setContentView.
   */
  @NonNull
  public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, even when attachToParent is true, so the inflater returns
   * the layout's own root rather than the parent. The root is then added by hand, which keeps bind
   * receiving the RelativeLayout it expects instead of the parent.
   */
  @NonNull
  public static ActivityOrderdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so that the inflater can build LayoutParams for the root from the
    // parent's type. This keeps the root element's layout_ attributes even when the view is not
    // attached.
    View root = inflater.inflate(R.layout.activity_orderdetails, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it. With
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown after the root has
    // already joined the parent.
    return bind(root);
  }

  /**
   * Each lookup writes its id into the shared local id before searching. When a search returns
   * null, the break leaves id holding the id that failed. Lookups run in the listed order, so when
   * several views are absent only the first is reported.
   */
  @NonNull
  public static ActivityOrderdetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // missingId here is only a label for the break target. The String of the same name after the
    // block is a separate local.
    missingId: {
      // Example: if the layout has every id up to order_details_btn1_view but lacks
      // order_details_btn2_view, the first nine lookups succeed and id is left at
      // R.id.order_details_btn2_view. The block is then exited before the constructor, and the
      // exception text ends with that id's name in package:id/entry form.
      id = R.id.hjl;
      // findChildViewById is generic in its return type, so each local's declared type is the
      // class the layout must use for that id. An element of another class fails with
      // ClassCastException at this assignment rather than reaching the null check.
      TextView hjl = ViewBindings.findChildViewById(rootView, id);
      if (hjl == null) {
        break missingId;
      }

      id = R.id.item_order_price_txt_view;
      TextView itemOrderPriceTxtView = ViewBindings.findChildViewById(rootView, id);
      if (itemOrderPriceTxtView == null) {
        break missingId;
      }

      id = R.id.ivCode;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llHJL;
      RelativeLayout llHJL = ViewBindings.findChildViewById(rootView, id);
      if (llHJL == null) {
        break missingId;
      }

      id = R.id.llIWareInfo;
      LinearLayout llIWareInfo = ViewBindings.findChildViewById(rootView, id);
      if (llIWareInfo == null) {
        break missingId;
      }

      id = R.id.llStoreDetail;
      LinearLayout llStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (llStoreDetail == null) {
        break missingId;
      }

      id = R.id.order_details_address_view;
      TextView orderDetailsAddressView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsAddressView == null) {
        break missingId;
      }

      id = R.id.order_details_btn1_view;
      Button orderDetailsBtn1View = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBtn1View == null) {
        break missingId;
      }

      id = R.id.order_details_btn2_view;
      Button orderDetailsBtn2View = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBtn2View == null) {
        break missingId;
      }

      id = R.id.order_details_btn_view;
      LinearLayout orderDetailsBtnView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsBtnView == null) {
        break missingId;
      }

      id = R.id.order_details_ddbh_fz_view;
      TextView orderDetailsDdbhFzView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsDdbhFzView == null) {
        break missingId;
      }

      id = R.id.order_details_ddbh_view;
      TextView orderDetailsDdbhView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsDdbhView == null) {
        break missingId;
      }

      id = R.id.order_details_ddlx_view;
      TextView orderDetailsDdlxView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsDdlxView == null) {
        break missingId;
      }

      id = R.id.order_details_jfdk_view;
      TextView orderDetailsJfdkView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsJfdkView == null) {
        break missingId;
      }

      id = R.id.order_details_logistics_cpn_view;
      TextView orderDetailsLogisticsCpnView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLogisticsCpnView == null) {
        break missingId;
      }

      id = R.id.order_details_logistics_mode_view;
      TextView orderDetailsLogisticsModeView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLogisticsModeView == null) {
        break missingId;
      }

      id = R.id.order_details_logistics_num_view;
      TextView orderDetailsLogisticsNumView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLogisticsNumView == null) {
        break missingId;
      }

      id = R.id.order_details_logistics_view;
      LinearLayout orderDetailsLogisticsView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLogisticsView == null) {
        break missingId;
      }

      id = R.id.order_details_name_view;
      TextView orderDetailsNameView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsNameView == null) {
        break missingId;
      }

      id = R.id.order_details_sjfk_view;
      TextView orderDetailsSjfkView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSjfkView == null) {
        break missingId;
      }

      id = R.id.order_details_xdsj_view;
      TextView orderDetailsXdsjView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsXdsjView == null) {
        break missingId;
      }

      id = R.id.order_details_yf_view;
      TextView orderDetailsYfView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsYfView == null) {
        break missingId;
      }

      id = R.id.order_details_yhqdk_view;
      TextView orderDetailsYhqdkView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsYhqdkView == null) {
        break missingId;
      }

      id = R.id.order_details_zffs_view;
      TextView orderDetailsZffsView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsZffsView == null) {
        break missingId;
      }

      id = R.id.order_details_zfjg_view;
      TextView orderDetailsZfjgView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsZfjgView == null) {
        break missingId;
      }

      id = R.id.order_details_zfzt_view;
      TextView orderDetailsZfztView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsZfztView == null) {
        break missingId;
      }

      id = R.id.order_detalis_cnt_txt_view;
      TextView orderDetalisCntTxtView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetalisCntTxtView == null) {
        break missingId;
      }

      id = R.id.order_detalis_cover_view;
      RoundImageView orderDetalisCoverView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetalisCoverView == null) {
        break missingId;
      }

      id = R.id.order_detalis_mode_txt_view;
      TextView orderDetalisModeTxtView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetalisModeTxtView == null) {
        break missingId;
      }

      id = R.id.order_detalis_title_view;
      TextView orderDetalisTitleView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetalisTitleView == null) {
        break missingId;
      }

      id = R.id.orderdetails_back_view;
      ImageButton orderdetailsBackView = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailsBackView == null) {
        break missingId;
      }

      id = R.id.orderdetails_content_view;
      RelativeLayout orderdetailsContentView = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailsContentView == null) {
        break missingId;
      }

      id = R.id.orderdetails_error_view;
      // The same type rule holds for view classes from other packages, here and at
      // order_detalis_cover_view: the element for this id must be that class or a subclass.
      TTCBErrorBtnView orderdetailsErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailsErrorView == null) {
        break missingId;
      }

      id = R.id.orderdetails_info_view;
      RelativeLayout orderdetailsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailsInfoView == null) {
        break missingId;
      }

      id = R.id.orderdetails_process_ncomm_view;
      TextView orderdetailsProcessNcommView = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailsProcessNcommView == null) {
        break missingId;
      }

      id = R.id.orderdetails_process_npay_view;
      TextView orderdetailsProcessNpayView = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailsProcessNpayView == null) {
        break missingId;
      }

      id = R.id.orderdetails_process_nrece_view;
      TextView orderdetailsProcessNreceView = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailsProcessNreceView == null) {
        break missingId;
      }

      id = R.id.orderdetails_process_nsend_view;
      TextView orderdetailsProcessNsendView = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailsProcessNsendView == null) {
        break missingId;
      }

      id = R.id.orderdetails_process_over_view;
      TextView orderdetailsProcessOverView = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailsProcessOverView == null) {
        break missingId;
      }

      // Last of the 41 child lookups. Getting past this check means every required id was found.
      id = R.id.orderdetails_top_view;
      LinearLayout orderdetailsTopView = ViewBindings.findChildViewById(rootView, id);
      if (orderdetailsTopView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. Casting the root to RelativeLayout
      // throws ClassCastException here if the root is another type, even though all children were
      // found. Arguments follow the constructor's parameter order. Many of them share the TextView
      // type, so swapping two would still compile but would bind the wrong views.
      return new ActivityOrderdetailsBinding((RelativeLayout) rootView, hjl, itemOrderPriceTxtView,
          ivCode, llCode, llHJL, llIWareInfo, llStoreDetail, orderDetailsAddressView,
          orderDetailsBtn1View, orderDetailsBtn2View, orderDetailsBtnView, orderDetailsDdbhFzView,
          orderDetailsDdbhView, orderDetailsDdlxView, orderDetailsJfdkView,
          orderDetailsLogisticsCpnView, orderDetailsLogisticsModeView, orderDetailsLogisticsNumView,
          orderDetailsLogisticsView, orderDetailsNameView, orderDetailsSjfkView,
          orderDetailsXdsjView, orderDetailsYfView, orderDetailsYhqdkView, orderDetailsZffsView,
          orderDetailsZfjgView, orderDetailsZfztView, orderDetalisCntTxtView,
          orderDetalisCoverView, orderDetalisModeTxtView, orderDetalisTitleView,
          orderdetailsBackView, orderdetailsContentView, orderdetailsErrorView,
          orderdetailsInfoView, orderdetailsProcessNcommView, orderdetailsProcessNpayView,
          orderdetailsProcessNreceView, orderdetailsProcessNsendView, orderdetailsProcessOverView,
          orderdetailsTopView);
    }
    // Reached only through a break, so id holds the first id that was not found. getResourceName
    // turns it into the full package:type/entry name, and throws Resources.NotFoundException
    // instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the readable resource name, so the failure points at the absent view
    // rather than at a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
