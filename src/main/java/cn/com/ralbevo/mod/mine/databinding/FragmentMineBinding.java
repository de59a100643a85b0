/*
 * Holds typed references to the views of the fragment_mine layout, whose root is a LinearLayout.
 * Both inflate methods build the view tree from R.layout.fragment_mine and pass it to bind. bind
 * looks up every required child by id and stops on the first absent one; only when all are found
 * does it call the private constructor. Because bind is the only path to that constructor, every
 * public field points to a found view and stays fixed for the life of the binding.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.CircleImageView;
import cn.com.ralbevo.mod.mine.R;

/**
 * Each instance keeps strong references to the root and to every bound child, so a holder that
 * outlives the views keeps the whole tree in memory.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * The layout root, reachable only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton mineBindWchatView;

  @NonNull
  public final TextView mineCardvoucherTxtView;

  @NonNull
  public final LinearLayout mineCardvoucherView;

  @NonNull
  public final TextView mineClglTxtView;

  @NonNull
  public final TextView mineDsyfwTxtView;

  @NonNull
  public final TextView mineDzglTxtView;

  @NonNull
  public final LinearLayout mineHasloginView;

  /**
   * Declared as CircleImageView, so the layout element with id mine_header_icon_view must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView mineHeaderIconView;

  @NonNull
  public final ImageButton mineMsgIconView;

  @NonNull
  public final LinearLayout mineMsgView;

  @NonNull
  public final TextView mineNameView;

  @NonNull
  public final LinearLayout mineNologinView;

  @NonNull
  public final TextView mineOrderAllView;

  @NonNull
  public final TextView mineOrderCmmCntView;

  @NonNull
  public final LinearLayout mineOrderCmmView;

  @NonNull
  public final TextView mineOrderPayCntView;

  @NonNull
  public final TextView mineOrderPayTextView;

  @NonNull
  public final RelativeLayout mineOrderPayView;

  @NonNull
  public final TextView mineOrderReceCntView;

  @NonNull
  public final RelativeLayout mineOrderRevView;

  @NonNull
  public final TextView mineOrderSendCntView;

  @NonNull
  public final RelativeLayout mineOrderSendView;

  @NonNull
  public final TextView minePointsTxtView;

  @NonNull
  public final LinearLayout minePointsView;
  @NonNull
  public final TextView mineScspTxtView;

  @NonNull
  public final ImageButton mineSettingIconView;

  @NonNull
  public final TextView mineSurplusTxtView;

  @NonNull
  public final LinearLayout mineSurplusView;

  @NonNull
  public final ImageView mineUserflagIconView;

  @NonNull
  public final TextView mineUserflagTxtView;

  @NonNull
  public final ImageView mineVipView;
  @NonNull
  public final TextView mineWdjfTxtView;


  @NonNull
  public final TextView mineYhqTxtView;

  @NonNull
  public final ImageView mineYhuiView;

  @NonNull
  public final LinearLayout myHJL;

  @NonNull
  public final LinearLayout myRecommend;

  /**
   * Private, so instances come only from bind; it stores its arguments without checks and relies
   * on bind having already rejected every null lookup.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton mineBindWchatView, @NonNull TextView mineCardvoucherTxtView,
      @NonNull LinearLayout mineCardvoucherView, @NonNull TextView mineClglTxtView,
      @NonNull TextView mineDsyfwTxtView, @NonNull TextView mineDzglTxtView,
      @NonNull LinearLayout mineHasloginView, @NonNull CircleImageView mineHeaderIconView,
      @NonNull ImageButton mineMsgIconView, @NonNull LinearLayout mineMsgView,
      @NonNull TextView mineNameView, @NonNull LinearLayout mineNologinView,
      @NonNull TextView mineOrderAllView, @NonNull TextView mineOrderCmmCntView,
      @NonNull LinearLayout mineOrderCmmView, @NonNull TextView mineOrderPayCntView,
      @NonNull TextView mineOrderPayTextView, @NonNull RelativeLayout mineOrderPayView,
      @NonNull TextView mineOrderReceCntView, @NonNull RelativeLayout mineOrderRevView,
      @NonNull TextView mineOrderSendCntView, @NonNull RelativeLayout mineOrderSendView,
      @NonNull TextView minePointsTxtView, @NonNull LinearLayout minePointsView,
      @NonNull TextView mineScspTxtView, @NonNull ImageButton mineSettingIconView,
      @NonNull TextView mineSurplusTxtView, @NonNull LinearLayout mineSurplusView,
      @NonNull ImageView mineUserflagIconView, @NonNull TextView mineUserflagTxtView,
      @NonNull ImageView mineVipView, @NonNull TextView mineWdjfTxtView,
      @NonNull TextView mineYhqTxtView, @NonNull ImageView mineYhuiView,
      @NonNull LinearLayout myHJL, @NonNull LinearLayout myRecommend) {
    this.rootView = rootView;
    this.mineBindWchatView = mineBindWchatView;
    this.mineCardvoucherTxtView = mineCardvoucherTxtView;
    this.mineCardvoucherView = mineCardvoucherView;
    this.mineClglTxtView = mineClglTxtView;
    this.mineDsyfwTxtView = mineDsyfwTxtView;
    this.mineDzglTxtView = mineDzglTxtView;
    this.mineHasloginView = mineHasloginView;
    this.mineHeaderIconView = mineHeaderIconView;
    this.mineMsgIconView = mineMsgIconView;
    this.mineMsgView = mineMsgView;
    this.mineNameView = mineNameView;
    this.mineNologinView = mineNologinView;
    this.mineOrderAllView = mineOrderAllView;
    this.mineOrderCmmCntView = mineOrderCmmCntView;
    this.mineOrderCmmView = mineOrderCmmView;
    this.mineOrderPayCntView = mineOrderPayCntView;
    this.mineOrderPayTextView = mineOrderPayTextView;
    this.mineOrderPayView = mineOrderPayView;
    this.mineOrderReceCntView = mineOrderReceCntView;
    this.mineOrderRevView = mineOrderRevView;
    this.mineOrderSendCntView = mineOrderSendCntView;
    this.mineOrderSendView = mineOrderSendView;
    this.minePointsTxtView = minePointsTxtView;
    this.minePointsView = minePointsView;
    this.mineScspTxtView = mineScspTxtView;
    this.mineSettingIconView = mineSettingIconView;
    this.mineSurplusTxtView = mineSurplusTxtView;
    this.mineSurplusView = mineSurplusView;
    this.mineUserflagIconView = mineUserflagIconView;
    this.mineUserflagTxtView = mineUserflagTxtView;
    this.mineVipView = mineVipView;
    this.mineWdjfTxtView = mineWdjfTxtView;
    this.mineYhqTxtView = mineYhqTxtView;
    this.mineYhuiView = mineYhuiView;
    this.myHJL = myHJL;
    this.myRecommend = myRecommend;
  }

  /**
   * Returns the same LinearLayout that bind was given, so repeated calls never inflate again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching; with no parent, the inflater
   * ignores layout_ attributes on the layout's root element.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root gets matching LayoutParams. attachToRoot
   * is always false, and the root is added to parent by hand when attachToParent is true. In that
   * case parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Attaching after inflation makes the inflater return the layout's own root rather than
    // parent, which is the view bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception leaves root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. It throws NullPointerException naming the
   * first absent id, or ClassCastException when a found view or the root is not of its declared
   * type.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // The labeled block lets any failed lookup break straight to the error code, skipping the
    // constructor; reaching the return means every lookup succeeded.
    missingId: {
      // id is set before each lookup so that after a break it still holds the failing id. For
      // example, if mine_bind_wchat_view is found but mine_cardvoucher_txt_view is not, id equals
      // R.id.mine_cardvoucher_txt_view when control reaches the throw.
      id = R.id.mine_bind_wchat_view;
      // findChildViewById searches the views below rootView, not rootView itself. The result is
      // cast to ImageButton on assignment, so an element of another class fails with
      // ClassCastException before the null check.
      ImageButton mineBindWchatView = ViewBindings.findChildViewById(rootView, id);
      if (mineBindWchatView == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several are absent; only the
      // first missing one in this sequence reaches the message.
      id = R.id.mine_cardvoucher_txt_view;
      TextView mineCardvoucherTxtView = ViewBindings.findChildViewById(rootView, id);
      if (mineCardvoucherTxtView == null) {
        break missingId;
      }

      id = R.id.mine_cardvoucher_view;
      LinearLayout mineCardvoucherView = ViewBindings.findChildViewById(rootView, id);
      if (mineCardvoucherView == null) {
        break missingId;
      }

      id = R.id.mine_clgl_txt_view;
      TextView mineClglTxtView = ViewBindings.findChildViewById(rootView, id);
      if (mineClglTxtView == null) {
        break missingId;
      }

      id = R.id.mine_dsyfw_txt_view;
      TextView mineDsyfwTxtView = ViewBindings.findChildViewById(rootView, id);
      if (mineDsyfwTxtView == null) {
        break missingId;
      }

      id = R.id.mine_dzgl_txt_view;
      TextView mineDzglTxtView = ViewBindings.findChildViewById(rootView, id);
      if (mineDzglTxtView == null) {
        break missingId;
      }

      id = R.id.mine_haslogin_view;
      LinearLayout mineHasloginView = ViewBindings.findChildViewById(rootView, id);
      if (mineHasloginView == null) {
        break missingId;
      }

      id = R.id.mine_header_icon_view;
      CircleImageView mineHeaderIconView = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderIconView == null) {
        break missingId;
      }

      id = R.id.mine_msg_icon_view;
      ImageButton mineMsgIconView = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgIconView == null) {
        break missingId;
      }

      id = R.id.mine_msg_view;
      LinearLayout mineMsgView = ViewBindings.findChildViewById(rootView, id);
      if (mineMsgView == null) {
        break missingId;
      }

      id = R.id.mine_name_view;
      TextView mineNameView = ViewBindings.findChildViewById(rootView, id);
      if (mineNameView == null) {
        break missingId;
      }

      id = R.id.mine_nologin_view;
      LinearLayout mineNologinView = ViewBindings.findChildViewById(rootView, id);
      if (mineNologinView == null) {
        break missingId;
      }

      id = R.id.mine_order_all_view;
      TextView mineOrderAllView = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderAllView == null) {
        break missingId;
      }

      id = R.id.mine_order_cmm_cnt_view;
      TextView mineOrderCmmCntView = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderCmmCntView == null) {
        break missingId;
      }

      id = R.id.mine_order_cmm_view;
      LinearLayout mineOrderCmmView = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderCmmView == null) {
        break missingId;
      }

      id = R.id.mine_order_pay_cnt_view;
      TextView mineOrderPayCntView = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderPayCntView == null) {
        break missingId;
      }

      id = R.id.mine_order_pay_text_view;
      TextView mineOrderPayTextView = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderPayTextView == null) {
        break missingId;
      }

      // Declared RelativeLayout, as are mineOrderRevView and mineOrderSendView, while
      // mineOrderCmmView above is a LinearLayout. Changing an element's class in the layout means
      // changing the type declared here and on the field.
      id = R.id.mine_order_pay_view;
      RelativeLayout mineOrderPayView = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderPayView == null) {
        break missingId;
      }

      id = R.id.mine_order_rece_cnt_view;
      TextView mineOrderReceCntView = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderReceCntView == null) {
        break missingId;
      }

      id = R.id.mine_order_rev_view;
      RelativeLayout mineOrderRevView = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderRevView == null) {
        break missingId;
      }

      id = R.id.mine_order_send_cnt_view;
      TextView mineOrderSendCntView = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderSendCntView == null) {
        break missingId;
      }

      id = R.id.mine_order_send_view;
      RelativeLayout mineOrderSendView = ViewBindings.findChildViewById(rootView, id);
      if (mineOrderSendView == null) {
        break missingId;
      }

      id = R.id.mine_points_txt_view;
      TextView minePointsTxtView = ViewBindings.findChildViewById(rootView, id);
      if (minePointsTxtView == null) {
        break missingId;
      }

      id = R.id.mine_points_view;
      LinearLayout minePointsView = ViewBindings.findChildViewById(rootView, id);
      if (minePointsView == null) {
        break missingId;
      }

      id = R.id.mine_scsp_txt_view;
      TextView mineScspTxtView = ViewBindings.findChildViewById(rootView, id);
      if (mineScspTxtView == null) {
        break missingId;
      }

      id = R.id.mine_setting_icon_view;
      ImageButton mineSettingIconView = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingIconView == null) {
        break missingId;
      }

      id = R.id.mine_surplus_txt_view;
      TextView mineSurplusTxtView = ViewBindings.findChildViewById(rootView, id);
      if (mineSurplusTxtView == null) {
        break missingId;
      }

      id = R.id.mine_surplus_view;
      LinearLayout mineSurplusView = ViewBindings.findChildViewById(rootView, id);
      if (mineSurplusView == null) {
        break missingId;
      }

      id = R.id.mine_userflag_icon_view;
      ImageView mineUserflagIconView = ViewBindings.findChildViewById(rootView, id);
      if (mineUserflagIconView == null) {
        break missingId;
      }

      id = R.id.mine_userflag_txt_view;
      TextView mineUserflagTxtView = ViewBindings.findChildViewById(rootView, id);
      if (mineUserflagTxtView == null) {
        break missingId;
      }

      id = R.id.mine_vip_view;
      ImageView mineVipView = ViewBindings.findChildViewById(rootView, id);
      if (mineVipView == null) {
        break missingId;
      }

      id = R.id.mine_wdjf_txt_view;
      TextView mineWdjfTxtView = ViewBindings.findChildViewById(rootView, id);
      if (mineWdjfTxtView == null) {
        break missingId;
      }

      id = R.id.mine_yhq_txt_view;
      TextView mineYhqTxtView = ViewBindings.findChildViewById(rootView, id);
      if (mineYhqTxtView == null) {
        break missingId;
      }

      id = R.id.mine_yhui_view;
      ImageView mineYhuiView = ViewBindings.findChildViewById(rootView, id);
      if (mineYhuiView == null) {
        break missingId;
      }

      // These last two ids are written in camelCase, unlike the snake_case ids above, so the field
      // name and the id name are identical for them.
      id = R.id.myHJL;
      LinearLayout myHJL = ViewBindings.findChildViewById(rootView, id);
      if (myHJL == null) {
        break missingId;
      }

      id = R.id.myRecommend;
      LinearLayout myRecommend = ViewBindings.findChildViewById(rootView, id);
      if (myRecommend == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup. A wrong root class
      // with all children present therefore fails with ClassCastException at this point, while a
      // missing child is reported first.
      return new FragmentMineBinding((LinearLayout) rootView, mineBindWchatView,
          mineCardvoucherTxtView, mineCardvoucherView, mineClglTxtView, mineDsyfwTxtView,
          mineDzglTxtView, mineHasloginView, mineHeaderIconView, mineMsgIconView, mineMsgView,
          mineNameView, mineNologinView, mineOrderAllView, mineOrderCmmCntView, mineOrderCmmView,
          mineOrderPayCntView, mineOrderPayTextView, mineOrderPayView, mineOrderReceCntView,
          mineOrderRevView, mineOrderSendCntView, mineOrderSendView, minePointsTxtView,
          minePointsView, mineScspTxtView, mineSettingIconView, mineSurplusTxtView, mineSurplusView,
          mineUserflagIconView, mineUserflagTxtView, mineVipView, mineWdjfTxtView, mineYhqTxtView,
          mineYhuiView, myHJL, myRecommend);
    }
    // getResourceName returns the full package:type/entry form, so a missing mine_msg_view yields
    // a message ending in package:id/mine_msg_view.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no try block, and a
    // missing view surfaces as a runtime crash unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
