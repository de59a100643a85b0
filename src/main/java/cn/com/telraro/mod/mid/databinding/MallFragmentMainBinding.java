/*
 * Gives typed, final references to the thirteen child views of the mall_fragment_main layout and
 * to its FrameLayout root, so callers read fields instead of searching the view tree. Both inflate
 * overloads inflate that layout and end in bind. bind looks up each child by id in declaration
 * order and hands them all to the private constructor. Because the fields are set once, a binding
 * belongs to exactly one inflated tree, and a freshly inflated tree needs its own bind call.
 */
package cn.com.telraro.mod.mid.databinding;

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
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.mall.banner.PostSquareHotTopicViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class MallFragmentMainBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root to FrameLayout, so a layout
   * whose top view is another class fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PostSquareHotTopicViewPager bannerViewPager;

  @NonNull
  public final ImageView ivBuy;

  @NonNull
  public final ImageView ivCache;

  /**
   * Typed as TextView, unlike ivBuy and ivCache; bind assigns the lookup result to this type, so
   * the view with this id must be a TextView or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivMore;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBuy;

  @NonNull
  public final RelativeLayout rlCathe;

  @NonNull
  public final RecyclerView rlIndicator;

  @NonNull
  public final SmartRefreshLayout sl;

  @NonNull
  public final NTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that bind is the only way in, which means every field has passed its null check
   * before an instance exists.
   */
  private MallFragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull PostSquareHotTopicViewPager bannerViewPager,
      @NonNull ImageView ivBuy, @NonNull ImageView ivCache, @NonNull TextView ivMore,
      @NonNull RelativeLayout llSearch, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBuy,
      @NonNull RelativeLayout rlCathe, @NonNull RecyclerView rlIndicator,
      @NonNull SmartRefreshLayout sl, @NonNull NTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerViewPager = bannerViewPager;
    this.ivBuy = ivBuy;
    this.ivCache = ivCache;
    this.ivMore = ivMore;
    this.llSearch = llSearch;
    this.llTop = llTop;
    this.rlBuy = rlBuy;
    this.rlCathe = rlCathe;
    this.rlIndicator = rlIndicator;
    this.sl = sl;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the XML root are not turned into layout
   * parameters, and the caller must attach the returned root itself.
   */
  @NonNull
  public static MallFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is then called directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static MallFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the return value the inflated root rather than parent, while parent still
    // supplies layout parameters; the addView below then attaches it, so bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.mall_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so a break leaves id naming the view that
    // was absent; with both llTop and sl missing, llTop is reported because it is checked first.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      PostSquareHotTopicViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.ivBuy;
      ImageView ivBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivBuy == null) {
        break missingId;
      }

      id = R.id.ivCache;
      ImageView ivCache = ViewBindings.findChildViewById(rootView, id);
      if (ivCache == null) {
        break missingId;
      }

      id = R.id.ivMore;
      TextView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlBuy;
      RelativeLayout rlBuy = ViewBindings.findChildViewById(rootView, id);
      if (rlBuy == null) {
        break missingId;
      }

      id = R.id.rlCathe;
      RelativeLayout rlCathe = ViewBindings.findChildViewById(rootView, id);
      if (rlCathe == null) {
        break missingId;
      }

      id = R.id.rlIndicator;
      RecyclerView rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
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

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast can still throw if the
      // root is not a FrameLayout.
      return new MallFragmentMainBinding((FrameLayout) rootView, appBarLayout, bannerViewPager,
          ivBuy, ivCache, ivMore, llSearch, llTop, rlBuy, rlCathe, rlIndicator, sl, tabLayout,
          viewPager);
    }
    // Only reached through a break; getResourceName turns the int id into its package:type/entry
    // name, so the message shows the XML id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
