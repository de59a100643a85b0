/*
 * Binds the home_new_home layout, a FrameLayout root with 32 typed view references, so screen code
 * can reach each widget without its own lookups. Both inflate overloads build the tree and call
 * bind; bind also works on a tree inflated elsewhere. bind runs 31 child lookups in a fixed order,
 * stops at the first one that returns null and throws a NullPointerException naming that ID.
 * llRoot is not looked up: it is the root view itself. The private constructor only stores what
 * bind found, so a returned binding never contains a null field.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.dk.lib.view.tablay.NTabLayout;
import cn.com.dk.view.CircleImageView;
import cn.com.ralbevo.mod.home.R;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class HomeNewHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; llRoot refers to the same FrameLayout object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout flInfo;

  @NonNull
  public final ImageView homeTitlebarCityInrView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llCarActive;

  @NonNull
  public final LinearLayout llCarLife;

  @NonNull
  public final LinearLayout llCarPeopleService;

  @NonNull
  public final LinearLayout llCarRound;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llNoVipTop;

  /**
   * Holds the same object as rootView rather than a separate child view, so changes made through
   * llRoot apply to the whole layout.
   */
  @NonNull
  public final FrameLayout llRoot;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llSeeMoreWare;

  @NonNull
  public final LinearLayout llServiceTYpe;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVipBottom;

  @NonNull
  public final LinearLayout llVipInfo;

  @NonNull
  public final LinearLayout llVipTop;

  @NonNull
  public final LinearLayout llVipWelfare;

  /**
   * Typed as RelativeLayout despite its prefix; the lookup in bind returns this type for its ID.
   */
  @NonNull
  public final RelativeLayout rvNotVipInfo;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final RecyclerView rvWare;

  @NonNull
  public final SmartRefreshLayout sl;

  @NonNull
  public final NTabLayout tabLayout;

  @NonNull
  public final TextView tvCloud;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvServiceDays;

  @NonNull
  public final TextView tvWelcomeName;

  @NonNull
  public final TextView tvWelfareHave;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView vipNum;

  /**
   * Only assigns; it does no null checks of its own, so every caller must pass views already
   * checked. Being private, it is reached only from bind.
   */
  private HomeNewHomeBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull FrameLayout flInfo, @NonNull ImageView homeTitlebarCityInrView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivMore,
      @NonNull LinearLayout llCarActive, @NonNull LinearLayout llCarLife,
      @NonNull LinearLayout llCarPeopleService, @NonNull LinearLayout llCarRound,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llNoVipTop,
      @NonNull FrameLayout llRoot, @NonNull RelativeLayout llSearch,
      @NonNull LinearLayout llSeeMoreWare, @NonNull LinearLayout llServiceTYpe,
      @NonNull LinearLayout llTop, @NonNull LinearLayout llVipBottom,
      @NonNull LinearLayout llVipInfo, @NonNull LinearLayout llVipTop,
      @NonNull LinearLayout llVipWelfare, @NonNull RelativeLayout rvNotVipInfo,
      @NonNull RecyclerView rvRecommend, @NonNull RecyclerView rvWare,
      @NonNull SmartRefreshLayout sl, @NonNull NTabLayout tabLayout, @NonNull TextView tvCloud,
      @NonNull TextView tvLocation, @NonNull TextView tvServiceDays,
      @NonNull TextView tvWelcomeName, @NonNull TextView tvWelfareHave,
      @NonNull ViewPager2 viewPager, @NonNull TextView vipNum) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.flInfo = flInfo;
    this.homeTitlebarCityInrView = homeTitlebarCityInrView;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.llCarActive = llCarActive;
    this.llCarLife = llCarLife;
    this.llCarPeopleService = llCarPeopleService;
    this.llCarRound = llCarRound;
    this.llLocation = llLocation;
    this.llNoVipTop = llNoVipTop;
    this.llRoot = llRoot;
    this.llSearch = llSearch;
    this.llSeeMoreWare = llSeeMoreWare;
    this.llServiceTYpe = llServiceTYpe;
    this.llTop = llTop;
    this.llVipBottom = llVipBottom;
    this.llVipInfo = llVipInfo;
    this.llVipTop = llVipTop;
    this.llVipWelfare = llVipWelfare;
    this.rvNotVipInfo = rvNotVipInfo;
    this.rvRecommend = rvRecommend;
    this.rvWare = rvWare;
    this.sl = sl;
    this.tabLayout = tabLayout;
    this.tvCloud = tvCloud;
    this.tvLocation = tvLocation;
    this.tvServiceDays = tvServiceDays;
    this.tvWelcomeName = tvWelcomeName;
    this.tvWelfareHave = tvWelfareHave;
    this.viewPager = viewPager;
    this.vipNum = vipNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not applied against any container, so a
   * caller that later adds the view to a container should pass parent to the other overload
   * instead.
   */
  @NonNull
  public static HomeNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout root itself, while a non-null parent
    // still supplies its layout params; the root is attached only when attachToParent is true, and
    // addView throws if that flag is set with a null parent.
    View root = inflater.inflate(R.layout.home_new_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    // Each step sets id before its lookup, so breaking out of this block reaches the throw with id
    // naming the first missing view. The order matters for the message: if both flInfo and vipNum
    // are absent, flInfo is checked second and vipNum last, so the error names flInfo.
    missingId: {
      id = R.id.appBarLayout;
      // ViewBindings.findChildViewById searches only the views below rootView, not rootView
      // itself, and returns null when nothing has the ID.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.flInfo;
      FrameLayout flInfo = ViewBindings.findChildViewById(rootView, id);
      if (flInfo == null) {
        break missingId;
      }

      id = R.id.home_titlebar_city_inr_view;
      ImageView homeTitlebarCityInrView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitlebarCityInrView == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llCarActive;
      LinearLayout llCarActive = ViewBindings.findChildViewById(rootView, id);
      if (llCarActive == null) {
        break missingId;
      }

      id = R.id.llCarLife;
      LinearLayout llCarLife = ViewBindings.findChildViewById(rootView, id);
      if (llCarLife == null) {
        break missingId;
      }

      id = R.id.llCarPeopleService;
      LinearLayout llCarPeopleService = ViewBindings.findChildViewById(rootView, id);
      if (llCarPeopleService == null) {
        break missingId;
      }

      id = R.id.llCarRound;
      LinearLayout llCarRound = ViewBindings.findChildViewById(rootView, id);
      if (llCarRound == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llNoVipTop;
      LinearLayout llNoVipTop = ViewBindings.findChildViewById(rootView, id);
      if (llNoVipTop == null) {
        break missingId;
      }

      // The root cannot be found by a child search, so llRoot is taken by casting rootView
      // directly; this cast fails with ClassCastException if the layout root is not a FrameLayout,
      // before any later lookup runs.
      FrameLayout llRoot = (FrameLayout) rootView;

      id = R.id.llSearch;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSeeMoreWare;
      LinearLayout llSeeMoreWare = ViewBindings.findChildViewById(rootView, id);
      if (llSeeMoreWare == null) {
        break missingId;
      }

      id = R.id.llServiceTYpe;
      LinearLayout llServiceTYpe = ViewBindings.findChildViewById(rootView, id);
      if (llServiceTYpe == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llVipBottom;
      LinearLayout llVipBottom = ViewBindings.findChildViewById(rootView, id);
      if (llVipBottom == null) {
        break missingId;
      }

      id = R.id.llVipInfo;
      LinearLayout llVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVipInfo == null) {
        break missingId;
      }

      id = R.id.llVipTop;
      LinearLayout llVipTop = ViewBindings.findChildViewById(rootView, id);
      if (llVipTop == null) {
        break missingId;
      }

      id = R.id.llVipWelfare;
      LinearLayout llVipWelfare = ViewBindings.findChildViewById(rootView, id);
      if (llVipWelfare == null) {
        break missingId;
      }

      id = R.id.rvNotVipInfo;
      RelativeLayout rvNotVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvNotVipInfo == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.rvWare;
      RecyclerView rvWare = ViewBindings.findChildViewById(rootView, id);
      if (rvWare == null) {
        break missingId;
      }

      id = R.id.sl;
      SmartRefreshLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      NTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCloud;
      TextView tvCloud = ViewBindings.findChildViewById(rootView, id);
      if (tvCloud == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvServiceDays;
      TextView tvServiceDays = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDays == null) {
        break missingId;
      }

      id = R.id.tvWelcomeName;
      TextView tvWelcomeName = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeName == null) {
        break missingId;
      }

      id = R.id.tvWelfareHave;
      TextView tvWelfareHave = ViewBindings.findChildViewById(rootView, id);
      if (tvWelfareHave == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vipNum;
      TextView vipNum = ViewBindings.findChildViewById(rootView, id);
      if (vipNum == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; several neighbours share
      // a type, such as the LinearLayouts from llCarActive to llVipWelfare, so swapping two of
      // them would compile yet bind the wrong widgets.
      return new HomeNewHomeBinding((FrameLayout) rootView, appBarLayout, flInfo,
          homeTitlebarCityInrView, ivHeader, ivMore, llCarActive, llCarLife, llCarPeopleService,
          llCarRound, llLocation, llNoVipTop, llRoot, llSearch, llSeeMoreWare, llServiceTYpe,
          llTop, llVipBottom, llVipInfo, llVipTop, llVipWelfare, rvNotVipInfo, rvRecommend, rvWare,
          sl, tabLayout, tvCloud, tvLocation, tvServiceDays, tvWelcomeName, tvWelfareHave,
          viewPager, vipNum);
    }
    // Converts the numeric ID into its resource name for the message; the resulting
    // NullPointerException ends bind without returning a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
