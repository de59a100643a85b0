/*
 * Binds the activity_wares_info layout to typed, non-null references to its views. Callers either
 * use an inflate overload or call bind directly on a view tree they already have. The inflate
 * overloads inflate without attaching, optionally add the root to a parent, and then hand the root
 * to bind. bind looks up each required id in a fixed order and passes the views to the private
 * constructor only when all are found; the first id not found ends the lookup with a
 * NullPointerException naming that id. The ware_modesel_view entry is wrapped in its own
 * ActivityWareModeselBinding rather than kept as a plain view.
 */
package cn.com.telraro.mod.mid.databinding;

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

import cn.com.dk.web.DKWebView;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.view.UEvaluationView;
import cn.com.telraro.mod.mid.view.WaresInfoBottomBarView;

import com.zhouwei.mzbanner.MZBannerView;

/**
 * Instances are fixed holders: every field is final and set once by the private constructor, so a
 * binding keeps pointing at the view tree it was built from, and inflating again yields a new
 * binding with new views.
 */
public final class ActivityWaresInfoBinding implements ViewBinding {
  /**
   * The layout's root is kept private and exposed only through getRoot, which can return it typed
   * as RelativeLayout because bind casts the root to that type before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WaresInfoBottomBarView wareBottomBarView;

  @NonNull
  public final ImageButton wareDetailsBackView;

  @NonNull
  public final MZBannerView wareDetailsBannerView;

  @NonNull
  public final TextView wareDetailsPageindexView;

  @NonNull
  public final ImageButton wareDetailsShareView;

  /**
   * Holds a binding for the included sub-layout instead of a View, so callers reach the views
   * inside that include through its fields; its root is the view found under ware_modesel_view.
   */
  @NonNull
  public final ActivityWareModeselBinding wareModeselView;

  @NonNull
  public final TextView waredetailsDescriptionTipView;

  @NonNull
  public final UEvaluationView waredetailsEvaluationView;

  @NonNull
  public final ImageView waredetailsHasselGoView;

  @NonNull
  public final TextView waredetailsHasselTextView;

  @NonNull
  public final TextView waredetailsHasselTipView;

  @NonNull
  public final RelativeLayout waredetailsHasselView;

  @NonNull
  public final TextView waredetailsPriceDisView;

  @NonNull
  public final RelativeLayout waredetailsPriceLeftView;

  @NonNull
  public final TextView waredetailsPriceOldView;

  @NonNull
  public final TextView waredetailsPricePointView;

  @NonNull
  public final LinearLayout waredetailsPriceRightView;

  @NonNull
  public final TextView waredetailsPriceView;

  @NonNull
  public final TextView waredetailsPriceVipView;

  @NonNull
  public final TextView waredetailsTitleView;

  @NonNull
  public final TextView waredetailsUserPjBlView;

  @NonNull
  public final RelativeLayout waredetailsUserPjView;

  @NonNull
  public final TextView waredetailsUserPjcntTxtView;

  @NonNull
  public final DKWebView waredetailsWebView;

  @NonNull
  public final TextView waredetailsYunfeiView;

  /**
   * The constructor is private, so instances come only from bind, which passes a view for each
   * argument only after its null check; the constructor itself checks nothing and just stores each
   * reference.
   */
  private ActivityWaresInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull WaresInfoBottomBarView wareBottomBarView, @NonNull ImageButton wareDetailsBackView,
      @NonNull MZBannerView wareDetailsBannerView, @NonNull TextView wareDetailsPageindexView,
      @NonNull ImageButton wareDetailsShareView, @NonNull ActivityWareModeselBinding wareModeselView,
      @NonNull TextView waredetailsDescriptionTipView,
      @NonNull UEvaluationView waredetailsEvaluationView, @NonNull ImageView waredetailsHasselGoView,
      @NonNull TextView waredetailsHasselTextView, @NonNull TextView waredetailsHasselTipView,
      @NonNull RelativeLayout waredetailsHasselView, @NonNull TextView waredetailsPriceDisView,
      @NonNull RelativeLayout waredetailsPriceLeftView, @NonNull TextView waredetailsPriceOldView,
      @NonNull TextView waredetailsPricePointView,
      @NonNull LinearLayout waredetailsPriceRightView, @NonNull TextView waredetailsPriceView,
      @NonNull TextView waredetailsPriceVipView, @NonNull TextView waredetailsTitleView,
      @NonNull TextView waredetailsUserPjBlView, @NonNull RelativeLayout waredetailsUserPjView,
      @NonNull TextView waredetailsUserPjcntTxtView, @NonNull DKWebView waredetailsWebView,
      @NonNull TextView waredetailsYunfeiView) {
    this.rootView = rootView;
    this.wareBottomBarView = wareBottomBarView;
    this.wareDetailsBackView = wareDetailsBackView;
    this.wareDetailsBannerView = wareDetailsBannerView;
    this.wareDetailsPageindexView = wareDetailsPageindexView;
    this.wareDetailsShareView = wareDetailsShareView;
    this.wareModeselView = wareModeselView;
    this.waredetailsDescriptionTipView = waredetailsDescriptionTipView;
    this.waredetailsEvaluationView = waredetailsEvaluationView;
    this.waredetailsHasselGoView = waredetailsHasselGoView;
    this.waredetailsHasselTextView = waredetailsHasselTextView;
    this.waredetailsHasselTipView = waredetailsHasselTipView;
    this.waredetailsHasselView = waredetailsHasselView;
    this.waredetailsPriceDisView = waredetailsPriceDisView;
    this.waredetailsPriceLeftView = waredetailsPriceLeftView;
    this.waredetailsPriceOldView = waredetailsPriceOldView;
    this.waredetailsPricePointView = waredetailsPricePointView;
    this.waredetailsPriceRightView = waredetailsPriceRightView;
    this.waredetailsPriceView = waredetailsPriceView;
    this.waredetailsPriceVipView = waredetailsPriceVipView;
    this.waredetailsTitleView = waredetailsTitleView;
    this.waredetailsUserPjBlView = waredetailsUserPjBlView;
    this.waredetailsUserPjView = waredetailsUserPjView;
    this.waredetailsUserPjcntTxtView = waredetailsUserPjcntTxtView;
    this.waredetailsWebView = waredetailsWebView;
    this.waredetailsYunfeiView = waredetailsYunfeiView;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout and returns the same object that was
   * passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent, so the inflated root gets no layout params from a container
   * and is not attached anywhere; the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityWaresInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToParent false makes LayoutInflater return the layout's own root rather
   * than the parent, and bind needs that root; a given parent still supplies layout params. Adding
   * the root afterwards gives the attach behaviour on request. A true attachToParent with a null
   * parent fails at addView, so a parent is required in that case.
   */
  @NonNull
  public static ActivityWaresInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wares_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one inflated elsewhere. Lookups run
   * in a fixed order and stop at the first missing id, so only that id is reported even if several
   * are absent. A found view whose class does not match the declared local type fails with a
   * ClassCastException at its assignment. A root that is not a RelativeLayout fails at the cast in
   * the constructor call.
   */
  @NonNull
  public static ActivityWaresInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The success path returns from inside this labeled block, so reaching the code after it means
    // some lookup broke out, and id then holds the resource id that was not found.
    missingId: {
      // Each step stores the id before looking it up, so a break leaves exactly that id in place
      // for the error message.
      id = R.id.ware_bottom_bar_view;
      WaresInfoBottomBarView wareBottomBarView = ViewBindings.findChildViewById(rootView, id);
      if (wareBottomBarView == null) {
        break missingId;
      }

      id = R.id.ware_details_back_view;
      ImageButton wareDetailsBackView = ViewBindings.findChildViewById(rootView, id);
      if (wareDetailsBackView == null) {
        break missingId;
      }

      id = R.id.ware_details_banner_view;
      MZBannerView wareDetailsBannerView = ViewBindings.findChildViewById(rootView, id);
      if (wareDetailsBannerView == null) {
        break missingId;
      }

      id = R.id.ware_details_pageindex_view;
      TextView wareDetailsPageindexView = ViewBindings.findChildViewById(rootView, id);
      if (wareDetailsPageindexView == null) {
        break missingId;
      }

      id = R.id.ware_details_share_view;
      ImageButton wareDetailsShareView = ViewBindings.findChildViewById(rootView, id);
      if (wareDetailsShareView == null) {
        break missingId;
      }

      id = R.id.ware_modesel_view;
      // Looked up as a plain View because the include's root is wrapped just below; only the
      // presence of that root is checked at this point.
      View wareModeselView = ViewBindings.findChildViewById(rootView, id);
      if (wareModeselView == null) {
        break missingId;
      }
      // The wrapping happens right after the null check and before the remaining lookups; if a
      // later id is missing, this nested binding is dropped along with the other locals.
      ActivityWareModeselBinding binding_wareModeselView = ActivityWareModeselBinding.bind(wareModeselView);

      id = R.id.waredetails_description_tip_view;
      TextView waredetailsDescriptionTipView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsDescriptionTipView == null) {
        break missingId;
      }

      id = R.id.waredetails_evaluation_view;
      UEvaluationView waredetailsEvaluationView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsEvaluationView == null) {
        break missingId;
      }

      id = R.id.waredetails_hassel_go_view;
      ImageView waredetailsHasselGoView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsHasselGoView == null) {
        break missingId;
      }

      id = R.id.waredetails_hassel_text_view;
      TextView waredetailsHasselTextView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsHasselTextView == null) {
        break missingId;
      }

      id = R.id.waredetails_hassel_tip_view;
      TextView waredetailsHasselTipView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsHasselTipView == null) {
        break missingId;
      }

      id = R.id.waredetails_hassel_view;
      RelativeLayout waredetailsHasselView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsHasselView == null) {
        break missingId;
      }

      id = R.id.waredetails_price_dis_view;
      TextView waredetailsPriceDisView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsPriceDisView == null) {
        break missingId;
      }

      id = R.id.waredetails_price_left_view;
      RelativeLayout waredetailsPriceLeftView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsPriceLeftView == null) {
        break missingId;
      }

      id = R.id.waredetails_price_old_view;
      TextView waredetailsPriceOldView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsPriceOldView == null) {
        break missingId;
      }

      id = R.id.waredetails_price_point_view;
      TextView waredetailsPricePointView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsPricePointView == null) {
        break missingId;
      }

      id = R.id.waredetails_price_right_view;
      LinearLayout waredetailsPriceRightView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsPriceRightView == null) {
        break missingId;
      }

      id = R.id.waredetails_price_view;
      TextView waredetailsPriceView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsPriceView == null) {
        break missingId;
      }

      id = R.id.waredetails_price_vip_view;
      TextView waredetailsPriceVipView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsPriceVipView == null) {
        break missingId;
      }

      id = R.id.waredetails_title_view;
      TextView waredetailsTitleView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsTitleView == null) {
        break missingId;
      }

      id = R.id.waredetails_user_pj_bl_view;
      TextView waredetailsUserPjBlView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsUserPjBlView == null) {
        break missingId;
      }

      id = R.id.waredetails_user_pj_view;
      RelativeLayout waredetailsUserPjView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsUserPjView == null) {
        break missingId;
      }

      id = R.id.waredetails_user_pjcnt_txt_view;
      TextView waredetailsUserPjcntTxtView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsUserPjcntTxtView == null) {
        break missingId;
      }

      id = R.id.waredetails_webView;
      DKWebView waredetailsWebView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsWebView == null) {
        break missingId;
      }

      id = R.id.waredetails_yunfei_view;
      TextView waredetailsYunfeiView = ViewBindings.findChildViewById(rootView, id);
      if (waredetailsYunfeiView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null. The argument order
      // must match the constructor's parameter list, because many arguments share the TextView
      // type and a swap would compile but bind the wrong view.
      return new ActivityWaresInfoBinding((RelativeLayout) rootView, wareBottomBarView,
          wareDetailsBackView, wareDetailsBannerView, wareDetailsPageindexView,
          wareDetailsShareView, binding_wareModeselView, waredetailsDescriptionTipView,
          waredetailsEvaluationView, waredetailsHasselGoView, waredetailsHasselTextView,
          waredetailsHasselTipView, waredetailsHasselView, waredetailsPriceDisView,
          waredetailsPriceLeftView, waredetailsPriceOldView, waredetailsPricePointView,
          waredetailsPriceRightView, waredetailsPriceView, waredetailsPriceVipView,
          waredetailsTitleView, waredetailsUserPjBlView, waredetailsUserPjView,
          waredetailsUserPjcntTxtView, waredetailsWebView, waredetailsYunfeiView);
    }
    // getResourceName turns the numeric id into a package:type/entry name. For example, a failing
    // bottom bar lookup reports a name ending in id/ware_bottom_bar_view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces from bind, and through it from either inflate overload; nothing here
    // catches it, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
