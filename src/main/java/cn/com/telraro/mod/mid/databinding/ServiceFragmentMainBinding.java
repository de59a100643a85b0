/*
 * Binds the service_fragment_main layout under a FrameLayout root and exposes eighteen children as
 * typed final fields. These are an AppBarLayout, a ServiceMainViewPager, five ImageViews, four
 * LinearLayouts, one RelativeLayout, three RecyclerViews, a SmartRefreshLayout and three
 * TextViews. inflate creates the root from the layout and optionally attaches it to a parent, then
 * passes it to bind. bind looks up the eighteen ids in a fixed order, stops at the first one not
 * found, and throws naming it. Only when all are present does it call the private constructor, so
 * a returned binding has no null field.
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

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.now.main.banner.ServiceMainViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ServiceFragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each field is assigned once in the constructor and never changes, so callers may cache
   * references taken from the binding.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * ServiceMainViewPager comes from this module's banner package, and bind requires the element at
   * R.id.bannerViewPager to be that class. Any other class fails with ClassCastException at
   * assignment.
   */
  @NonNull
  public final ServiceMainViewPager bannerViewPager;

  @NonNull
  public final ImageView distanceImage;

  /**
   * Its id is R.id.home_titlebar_city_inr_view, not a camel-case id, so searching the layout for
   * the field name will not find it.
   */
  @NonNull
  public final ImageView homeTitlebarCityInrView;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llLocation;

  /**
   * Unlike the other ll fields, which are LinearLayouts, this one is a RelativeLayout. Changing
   * the element class in the layout requires changing this type as well, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final LinearLayout llTop;

  /**
   * rlIndicator, rvService and rvType are three RecyclerViews, told apart only by id and field
   * name.
   */
  @NonNull
  public final RecyclerView rlIndicator;

  @NonNull
  public final RecyclerView rvService;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Bound from R.id.sl, the same id the list fragment's binding uses for its SmartRefreshLayout.
   * The two bindings read different layouts, so they never share a view.
   */
  @NonNull
  public final SmartRefreshLayout sl;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStar;

  /**
   * Nineteen parameters: the root followed by the eighteen children in the same order as the
   * lookups in bind.
   */
  private ServiceFragmentMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ServiceMainViewPager bannerViewPager,
      @NonNull ImageView distanceImage, @NonNull ImageView homeTitlebarCityInrView,
      @NonNull ImageView ivMore, @NonNull LinearLayout llDistance, @NonNull LinearLayout llLocation,
      @NonNull RelativeLayout llSearch, @NonNull LinearLayout llStar, @NonNull LinearLayout llTop,
      @NonNull RecyclerView rlIndicator, @NonNull RecyclerView rvService,
      @NonNull RecyclerView rvType, @NonNull SmartRefreshLayout sl, @NonNull ImageView starImage,
      @NonNull TextView tvDistance, @NonNull TextView tvLocation, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bannerViewPager = bannerViewPager;
    this.distanceImage = distanceImage;
    this.homeTitlebarCityInrView = homeTitlebarCityInrView;
    this.ivMore = ivMore;
    this.llDistance = llDistance;
    this.llLocation = llLocation;
    this.llSearch = llSearch;
    this.llStar = llStar;
    this.llTop = llTop;
    this.rlIndicator = rlIndicator;
    this.rvService = rvService;
    this.rvType = rvType;
    this.sl = sl;
    this.starImage = starImage;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The result is detached, and the root's
    // layout_* attributes are dropped for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attachment happens solely through
    // addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.service_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if the first eight views exist and llStar is absent, the ninth check breaks with id
    // set to R.id.llStar. llTop and everything after it are never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerViewPager;
      ServiceMainViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.distanceImage;
      ImageView distanceImage = ViewBindings.findChildViewById(rootView, id);
      if (distanceImage == null) {
        break missingId;
      }

      // The lookup uses the snake-case id, while the local and field use the camel-case name
      // homeTitlebarCityInrView.
      id = R.id.home_titlebar_city_inr_view;
      ImageView homeTitlebarCityInrView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitlebarCityInrView == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rlIndicator;
      RecyclerView rlIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlIndicator == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.rvType;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.sl;
      SmartRefreshLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.starImage;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. Neighbours of the same type, such as
      // tvDistance, tvLocation and tvStar, or the three RecyclerViews, would compile if swapped
      // but bind the wrong views.
      return new ServiceFragmentMainBinding((FrameLayout) rootView, appBarLayout, bannerViewPager,
          distanceImage, homeTitlebarCityInrView, ivMore, llDistance, llLocation, llSearch, llStar,
          llTop, rlIndicator, rvService, rvType, sl, starImage, tvDistance, tvLocation, tvStar);
    }
    // getResourceName turns the id that caused the break into its package:type/entry form, so the
    // message names the exact view missing from service_fragment_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
