/*
 * Holds typed references to the views of the activity_store_detail layout, including a tab layout
 * and a ViewPager2 alongside the text, image and banner views. Both inflate overloads build the
 * tree from that layout and delegate to bind; bind may also be called on a tree inflated
 * elsewhere. bind resolves all nineteen required children in declaration order. It then either
 * constructs the binding with every field set or throws, naming the first id it could not resolve.
 * No state besides the view references is kept.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.dk.lib.view.tablay.NTabLayout;
import cn.com.telraro.mod.mid.R;

import com.zhouwei.mzbanner.MZBannerView;

@SuppressWarnings("all")
public final class ActivityStoreDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind receives it as a plain View and casts it to RelativeLayout
   * when building the object.
   */
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final Button btToBuy;
  @NonNull
  public final TextView introduce;
  /**
   * Despite its name this is a FrameLayout. Whatever view carries the ivBack id must be a
   * FrameLayout or a subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout ivBack;
  @NonNull
  public final ImageView ivShopCollect;
  @NonNull
  public final LinearLayout llCollection;
  @NonNull
  public final MZBannerView shopBannerView;
  @NonNull
  public final TextView shouldPay;
  @NonNull
  public final TextView shouldPayText;
  @NonNull
  public final NTabLayout tabLayout;
  @NonNull
  public final LinearLayout toLay;
  @NonNull
  public final TextView tvDistance;
  @NonNull
  public final ImageView tvLocatiion;
  @NonNull
  public final TextView tvShopLocation;
  @NonNull
  public final TextView tvShopName;
  @NonNull
  public final TextView tvShopTime;
  @NonNull
  public final TextView tvSolder;
  @NonNull
  public final TextView tvStar;
  @NonNull
  public final ImageView tvToCall;
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityStoreDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btToBuy,
      @NonNull TextView introduce, @NonNull FrameLayout ivBack, @NonNull ImageView ivShopCollect,
      @NonNull LinearLayout llCollection, @NonNull MZBannerView shopBannerView,
      @NonNull TextView shouldPay, @NonNull TextView shouldPayText, @NonNull NTabLayout tabLayout,
      @NonNull LinearLayout toLay, @NonNull TextView tvDistance, @NonNull ImageView tvLocatiion,
      @NonNull TextView tvShopLocation, @NonNull TextView tvShopName, @NonNull TextView tvShopTime,
      @NonNull TextView tvSolder, @NonNull TextView tvStar, @NonNull ImageView tvToCall,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btToBuy = btToBuy;
    this.introduce = introduce;
    this.ivBack = ivBack;
    this.ivShopCollect = ivShopCollect;
    this.llCollection = llCollection;
    this.shopBannerView = shopBannerView;
    this.shouldPay = shouldPay;
    this.shouldPayText = shouldPayText;
    this.tabLayout = tabLayout;
    this.toLay = toLay;
    this.tvDistance = tvDistance;
    this.tvLocatiion = tvLocatiion;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvShopTime = tvShopTime;
    this.tvSolder = tvSolder;
    this.tvStar = tvStar;
    this.tvToCall = tvToCall;
    this.viewPager = viewPager;
  }

  /**
   * Returns the RelativeLayout given to bind; callers display or attach this view rather than any
   * child field.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root are not turned into layout
   * parameters, and the root is returned unattached.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; when attaching is requested, it is done afterwards
   * with addView, and that same root is then bound. attachToParent set with a null parent fails
   * with NullPointerException before any view is looked up. If bind then throws, the root has
   * already been added to parent.
   */
  @NonNull
  public static ActivityStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Callers must pass the root of activity_store_detail, since the success path casts rootView to
   * RelativeLayout. Lookups run in the order the fields are declared, so an earlier missing view
   * hides any later ones.
   */
  @NonNull
  public static ActivityStoreDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.btToBuy;
      Button btToBuy = ViewBindings.findChildViewById(rootView, id);
      if (btToBuy == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.ivBack;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivShopCollect;
      ImageView ivShopCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCollect == null) {
        break missingId;
      }

      id = R.id.llCollection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.shopBannerView;
      MZBannerView shopBannerView = ViewBindings.findChildViewById(rootView, id);
      if (shopBannerView == null) {
        break missingId;
      }

      id = R.id.shouldPay;
      TextView shouldPay = ViewBindings.findChildViewById(rootView, id);
      if (shouldPay == null) {
        break missingId;
      }

      id = R.id.shouldPayText;
      TextView shouldPayText = ViewBindings.findChildViewById(rootView, id);
      if (shouldPayText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      NTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toLay;
      LinearLayout toLay = ViewBindings.findChildViewById(rootView, id);
      if (toLay == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocatiion;
      ImageView tvLocatiion = ViewBindings.findChildViewById(rootView, id);
      if (tvLocatiion == null) {
        break missingId;
      }

      id = R.id.tvShopLocation;
      TextView tvShopLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvShopLocation == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvShopTime;
      TextView tvShopTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTime == null) {
        break missingId;
      }

      id = R.id.tvSolder;
      TextView tvSolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSolder == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tvToCall;
      ImageView tvToCall = ViewBindings.findChildViewById(rootView, id);
      if (tvToCall == null) {
        break missingId;
      }

      // Last of the nineteen lookups; only when it succeeds does control reach the constructor
      // call.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStoreDetailBinding((RelativeLayout) rootView, btToBuy, introduce, ivBack,
          ivShopCollect, llCollection, shopBannerView, shouldPay, shouldPayText, tabLayout, toLay,
          tvDistance, tvLocatiion, tvShopLocation, tvShopName, tvShopTime, tvSolder, tvStar,
          tvToCall, viewPager);
    }
    // getResourceName turns the numeric id into its full name, so for a missing viewPager the
    // message ends with the package name followed by ":id/viewPager". Views later in the order go
    // unchecked, so several absent views surface one per attempt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
