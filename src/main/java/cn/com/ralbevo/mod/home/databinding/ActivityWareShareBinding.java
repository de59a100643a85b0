/*
 * Binds the activity_ware_share layout, whose root is a RelativeLayout, and exposes eleven child
 * views: layouts, text views, an ImageView and a RoundImageView. inflate loads the layout and
 * delegates to bind. bind treats the root itself as dkUpHeadLy and looks up the other ten views by
 * ID one after another, building the binding only when every lookup succeeds, so rootView and
 * dkUpHeadLy always refer to the same object. A missing view ends binding with a
 * NullPointerException naming the first absent ID.
 */
package cn.com.ralbevo.mod.home.databinding;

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

import cn.com.dk.view.RoundImageView;
import cn.com.ralbevo.mod.home.R;

public final class ActivityWareShareBinding implements ViewBinding {
  /**
   * Same object as dkUpHeadLy; getRoot returns it as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not found by a child lookup: bind stores the root view itself in this field.
   */
  @NonNull
  public final RelativeLayout dkUpHeadLy;

  @NonNull
  public final RelativeLayout wareShareCancelCancelLy;

  @NonNull
  public final LinearLayout wareShareCtxView;

  @NonNull
  public final TextView wareShareDispView;

  @NonNull
  public final ImageView wareShareEwmimg;

  @NonNull
  public final RelativeLayout wareShareEwmimgView;

  @NonNull
  public final RoundImageView wareSharePicView;

  @NonNull
  public final TextView wareSharePriceView;

  @NonNull
  public final TextView wareShareSaveView;

  @NonNull
  public final TextView wareShareTitleView;

  @NonNull
  public final TextView wareShareWechatView;

  private ActivityWareShareBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dkUpHeadLy, @NonNull RelativeLayout wareShareCancelCancelLy,
      @NonNull LinearLayout wareShareCtxView, @NonNull TextView wareShareDispView,
      @NonNull ImageView wareShareEwmimg, @NonNull RelativeLayout wareShareEwmimgView,
      @NonNull RoundImageView wareSharePicView, @NonNull TextView wareSharePriceView,
      @NonNull TextView wareShareSaveView, @NonNull TextView wareShareTitleView,
      @NonNull TextView wareShareWechatView) {
    this.rootView = rootView;
    this.dkUpHeadLy = dkUpHeadLy;
    this.wareShareCancelCancelLy = wareShareCancelCancelLy;
    this.wareShareCtxView = wareShareCtxView;
    this.wareShareDispView = wareShareDispView;
    this.wareShareEwmimg = wareShareEwmimg;
    this.wareShareEwmimgView = wareShareEwmimgView;
    this.wareSharePicView = wareSharePicView;
    this.wareSharePriceView = wareSharePriceView;
    this.wareShareSaveView = wareShareSaveView;
    this.wareShareTitleView = wareShareTitleView;
    this.wareShareWechatView = wareShareWechatView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWareShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWareShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ware_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWareShareBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is taken directly instead of through a lookup; a root that is not a
      // RelativeLayout throws ClassCastException here, before any ID is checked.
      RelativeLayout dkUpHeadLy = (RelativeLayout) rootView;

      // The ten lookups run in field order; e.g. if the save and title views are both absent, the
      // sequence stops at ware_share_save_view and that name is reported.
      id = R.id.ware_share_cancel_cancel_ly;
      RelativeLayout wareShareCancelCancelLy = ViewBindings.findChildViewById(rootView, id);
      if (wareShareCancelCancelLy == null) {
        break missingId;
      }

      id = R.id.ware_share_ctx_view;
      LinearLayout wareShareCtxView = ViewBindings.findChildViewById(rootView, id);
      if (wareShareCtxView == null) {
        break missingId;
      }

      id = R.id.ware_share_disp_view;
      TextView wareShareDispView = ViewBindings.findChildViewById(rootView, id);
      if (wareShareDispView == null) {
        break missingId;
      }

      id = R.id.ware_share_ewmimg;
      // A view with this ID that is not an ImageView or subclass makes the assignment throw
      // ClassCastException rather than reach the null check.
      ImageView wareShareEwmimg = ViewBindings.findChildViewById(rootView, id);
      if (wareShareEwmimg == null) {
        break missingId;
      }

      id = R.id.ware_share_ewmimg_view;
      RelativeLayout wareShareEwmimgView = ViewBindings.findChildViewById(rootView, id);
      if (wareShareEwmimgView == null) {
        break missingId;
      }

      id = R.id.ware_share_pic_view;
      // The field type is RoundImageView, so the view under this ID must be that class or a
      // subclass.
      RoundImageView wareSharePicView = ViewBindings.findChildViewById(rootView, id);
      if (wareSharePicView == null) {
        break missingId;
      }

      id = R.id.ware_share_price_view;
      TextView wareSharePriceView = ViewBindings.findChildViewById(rootView, id);
      if (wareSharePriceView == null) {
        break missingId;
      }

      id = R.id.ware_share_save_view;
      TextView wareShareSaveView = ViewBindings.findChildViewById(rootView, id);
      if (wareShareSaveView == null) {
        break missingId;
      }

      id = R.id.ware_share_title_view;
      TextView wareShareTitleView = ViewBindings.findChildViewById(rootView, id);
      if (wareShareTitleView == null) {
        break missingId;
      }

      id = R.id.ware_share_wechat_view;
      TextView wareShareWechatView = ViewBindings.findChildViewById(rootView, id);
      if (wareShareWechatView == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; rootView is passed twice, as root and
      // as dkUpHeadLy.
      return new ActivityWareShareBinding((RelativeLayout) rootView, dkUpHeadLy,
          wareShareCancelCancelLy, wareShareCtxView, wareShareDispView, wareShareEwmimg,
          wareShareEwmimgView, wareSharePicView, wareSharePriceView, wareShareSaveView,
          wareShareTitleView, wareShareWechatView);
    }
    // getResourceName resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
