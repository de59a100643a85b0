/*
 * Holds typed references to the views of the home fragment layout so callers skip repeated id
 * lookups. Both inflate overloads build R.layout.fragment_home and hand its root to bind, which
 * looks up seventeen required children by id in a fixed order and builds an instance only once all
 * of them are found. The first id that is not found ends the lookups and is reported by resource
 * name in a NullPointerException, so a layout edit that drops a view fails at bind time rather
 * than later at use. The root must be a ScrollView, and it is exposed both through getRoot and as
 * homeScrollTopView.
 */
package cn.com.ralbevo.mod.home.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.DKGridView;
import cn.com.ralbevo.mod.home.R;
import cn.com.ralbevo.mod.home.view.ClassDynamicView;

import com.zhouwei.mzbanner.MZBannerView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot; the same object is also stored in
   * homeScrollTopView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field is final and non-null once constructed, because bind returns an instance
   * only after each lookup succeeded, so callers need no null checks.
   */
  @NonNull
  public final MZBannerView homeBannerView;

  @NonNull
  public final ClassDynamicView homeClsdynView;

  @NonNull
  public final ImageView homeDsptabFirstView;

  @NonNull
  public final DKGridView homeDsptabGridview;

  @NonNull
  public final DKGridView homeMenuGridview;

  @NonNull
  public final ImageView homeNoitfyIconView;

  @NonNull
  public final TextView homeNoitfyMsgView;

  @NonNull
  public final ImageView homeNoitfyRightIconView;

  @NonNull
  public final RelativeLayout homeNoitfyView;

  /**
   * Not found by id but taken from the root itself cast to ScrollView, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ScrollView homeScrollTopView;

  @NonNull
  public final RelativeLayout homeTitlebarCallView;

  @NonNull
  public final ImageView homeTitlebarCityInrView;

  @NonNull
  public final TextView homeTitlebarCityTxtView;

  @NonNull
  public final LinearLayout homeTitlebarCityView;

  @NonNull
  public final TextView homeTitlebarMsgCntView;

  @NonNull
  public final RelativeLayout homeTitlebarMsgView;

  @NonNull
  public final LinearLayout homeTitlebarRightView;

  @NonNull
  public final TextView homeTitlebarTitleView;

  /**
   * Private so that instances come only from bind, which has already confirmed each argument
   * exists; the argument order must match the order bind passes them.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView, @NonNull MZBannerView homeBannerView,
      @NonNull ClassDynamicView homeClsdynView, @NonNull ImageView homeDsptabFirstView,
      @NonNull DKGridView homeDsptabGridview, @NonNull DKGridView homeMenuGridview,
      @NonNull ImageView homeNoitfyIconView, @NonNull TextView homeNoitfyMsgView,
      @NonNull ImageView homeNoitfyRightIconView, @NonNull RelativeLayout homeNoitfyView,
      @NonNull ScrollView homeScrollTopView, @NonNull RelativeLayout homeTitlebarCallView,
      @NonNull ImageView homeTitlebarCityInrView, @NonNull TextView homeTitlebarCityTxtView,
      @NonNull LinearLayout homeTitlebarCityView, @NonNull TextView homeTitlebarMsgCntView,
      @NonNull RelativeLayout homeTitlebarMsgView, @NonNull LinearLayout homeTitlebarRightView,
      @NonNull TextView homeTitlebarTitleView) {
    this.rootView = rootView;
    this.homeBannerView = homeBannerView;
    this.homeClsdynView = homeClsdynView;
    this.homeDsptabFirstView = homeDsptabFirstView;
    this.homeDsptabGridview = homeDsptabGridview;
    this.homeMenuGridview = homeMenuGridview;
    this.homeNoitfyIconView = homeNoitfyIconView;
    this.homeNoitfyMsgView = homeNoitfyMsgView;
    this.homeNoitfyRightIconView = homeNoitfyRightIconView;
    this.homeNoitfyView = homeNoitfyView;
    this.homeScrollTopView = homeScrollTopView;
    this.homeTitlebarCallView = homeTitlebarCallView;
    this.homeTitlebarCityInrView = homeTitlebarCityInrView;
    this.homeTitlebarCityTxtView = homeTitlebarCityTxtView;
    this.homeTitlebarCityView = homeTitlebarCityView;
    this.homeTitlebarMsgCntView = homeTitlebarMsgCntView;
    this.homeTitlebarMsgView = homeTitlebarMsgView;
    this.homeTitlebarRightView = homeTitlebarRightView;
    this.homeTitlebarTitleView = homeTitlebarTitleView;
  }

  /**
   * Returns the root given to bind, typed as ScrollView so callers can use scroll methods without
   * a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root gets no layout params from a container and
   * the caller must place it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so inflate returns the layout root rather than
    // the parent, which bind needs for its ScrollView cast; if attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable always holds the id of the lookup in progress, so after a break it names the
   * first missing view and later views are not checked.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.home_banner_view;
      // The lookup's type is inferred from the local variable, so a view with this id but an
      // incompatible class makes the assignment throw ClassCastException instead of breaking out.
      MZBannerView homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.home_clsdyn_view;
      ClassDynamicView homeClsdynView = ViewBindings.findChildViewById(rootView, id);
      if (homeClsdynView == null) {
        break missingId;
      }

      id = R.id.home_dsptab_first_view;
      ImageView homeDsptabFirstView = ViewBindings.findChildViewById(rootView, id);
      if (homeDsptabFirstView == null) {
        break missingId;
      }

      id = R.id.home_dsptab_gridview;
      DKGridView homeDsptabGridview = ViewBindings.findChildViewById(rootView, id);
      if (homeDsptabGridview == null) {
        break missingId;
      }

      id = R.id.home_menu_gridview;
      DKGridView homeMenuGridview = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuGridview == null) {
        break missingId;
      }

      id = R.id.home_noitfy_icon_view;
      ImageView homeNoitfyIconView = ViewBindings.findChildViewById(rootView, id);
      if (homeNoitfyIconView == null) {
        break missingId;
      }

      id = R.id.home_noitfy_msg_view;
      TextView homeNoitfyMsgView = ViewBindings.findChildViewById(rootView, id);
      if (homeNoitfyMsgView == null) {
        break missingId;
      }

      id = R.id.home_noitfy_right_icon_view;
      ImageView homeNoitfyRightIconView = ViewBindings.findChildViewById(rootView, id);
      if (homeNoitfyRightIconView == null) {
        break missingId;
      }

      id = R.id.home_noitfy_view;
      RelativeLayout homeNoitfyView = ViewBindings.findChildViewById(rootView, id);
      if (homeNoitfyView == null) {
        break missingId;
      }

      // Cast rather than searched for, so this step cannot break out; a root that is not a
      // ScrollView throws ClassCastException here, before the remaining lookups run.
      ScrollView homeScrollTopView = (ScrollView) rootView;

      id = R.id.home_titlebar_call_view;
      RelativeLayout homeTitlebarCallView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitlebarCallView == null) {
        break missingId;
      }

      id = R.id.home_titlebar_city_inr_view;
      ImageView homeTitlebarCityInrView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitlebarCityInrView == null) {
        break missingId;
      }

      id = R.id.home_titlebar_city_txt_view;
      TextView homeTitlebarCityTxtView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitlebarCityTxtView == null) {
        break missingId;
      }

      id = R.id.home_titlebar_city_view;
      LinearLayout homeTitlebarCityView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitlebarCityView == null) {
        break missingId;
      }

      id = R.id.home_titlebar_msg_cnt_view;
      TextView homeTitlebarMsgCntView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitlebarMsgCntView == null) {
        break missingId;
      }

      id = R.id.home_titlebar_msg_view;
      RelativeLayout homeTitlebarMsgView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitlebarMsgView == null) {
        break missingId;
      }

      id = R.id.home_titlebar_right_view;
      LinearLayout homeTitlebarRightView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitlebarRightView == null) {
        break missingId;
      }

      id = R.id.home_titlebar_title_view;
      TextView homeTitlebarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitlebarTitleView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null.
      return new FragmentHomeBinding((ScrollView) rootView, homeBannerView, homeClsdynView,
          homeDsptabFirstView, homeDsptabGridview, homeMenuGridview, homeNoitfyIconView,
          homeNoitfyMsgView, homeNoitfyRightIconView, homeNoitfyView, homeScrollTopView,
          homeTitlebarCallView, homeTitlebarCityInrView, homeTitlebarCityTxtView,
          homeTitlebarCityView, homeTitlebarMsgCntView, homeTitlebarMsgView, homeTitlebarRightView,
          homeTitlebarTitleView);
    }
    // Runs only after a break; getResourceName turns the numeric id into the full resource name,
    // for example one ending in :id/home_noitfy_view if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
