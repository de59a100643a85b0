/*
 * Binds the views of the activity_shop_detail layout to typed fields, so callers reach them
 * without repeated id lookups. Either inflate overload creates the view tree and hands it to bind.
 * bind finds every required child by id and passes them all to the private constructor; a caller
 * with an already inflated tree can call bind directly. The object only holds view references.
 * Construction either yields an object with every field non-null or fails with an exception naming
 * the first id that could not be found.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.servicemain.businesslist.StarsView;

import com.zhouwei.mzbanner.MZBannerView;

@SuppressWarnings("all")
public final class ActivityShopDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; the other fields are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final Button btToBuy;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivShopCollect;
  @NonNull
  public final LinearLayout llCollection;
  @NonNull
  public final RecyclerView rvService;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final MZBannerView shopBannerView;
  @NonNull
  public final TextView shouldPay;
  @NonNull
  public final TextView shouldPayText;
  @NonNull
  public final StarsView stars2;
  @NonNull
  public final LinearLayout toLay;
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

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityShopDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btToBuy,
      @NonNull ImageView ivBack, @NonNull ImageView ivShopCollect, @NonNull LinearLayout llCollection,
      @NonNull RecyclerView rvService, @NonNull NestedScrollView scrollView,
      @NonNull MZBannerView shopBannerView, @NonNull TextView shouldPay,
      @NonNull TextView shouldPayText, @NonNull StarsView stars2, @NonNull LinearLayout toLay,
      @NonNull TextView tvShopLocation, @NonNull TextView tvShopName, @NonNull TextView tvShopTime,
      @NonNull TextView tvSolder, @NonNull TextView tvStar, @NonNull ImageView tvToCall) {
    this.rootView = rootView;
    this.btToBuy = btToBuy;
    this.ivBack = ivBack;
    this.ivShopCollect = ivShopCollect;
    this.llCollection = llCollection;
    this.rvService = rvService;
    this.scrollView = scrollView;
    this.shopBannerView = shopBannerView;
    this.shouldPay = shouldPay;
    this.shouldPayText = shouldPayText;
    this.stars2 = stars2;
    this.toLay = toLay;
    this.tvShopLocation = tvShopLocation;
    this.tvShopName = tvShopName;
    this.tvShopTime = tvShopTime;
    this.tvSolder = tvSolder;
    this.tvStar = tvStar;
    this.tvToCall = tvToCall;
  }

  /**
   * Returns the same RelativeLayout that bind received, so this is the view to display or attach;
   * it cannot be null once construction succeeded.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no layout parameters from a parent and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to give the root layout parameters: the inflater is always told not to
   * attach, and the root is added by hand when attachToParent is true. A true flag with a null
   * parent throws NullPointerException at addView, before any binding. Binding runs after
   * attaching, so if a view is missing the root is already in parent when the exception is thrown.
   */
  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first one that is absent.
   * rootView must be the layout's RelativeLayout, because the success path casts it; another view
   * type throws ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static ActivityShopDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it still holds the id of the view that
      // was not found.
      id = R.id.btToBuy;
      Button btToBuy = ViewBindings.findChildViewById(rootView, id);
      if (btToBuy == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rvService;
      RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
      if (rvService == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.stars2;
      StarsView stars2 = ViewBindings.findChildViewById(rootView, id);
      if (stars2 == null) {
        break missingId;
      }

      id = R.id.toLay;
      LinearLayout toLay = ViewBindings.findChildViewById(rootView, id);
      if (toLay == null) {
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

      // Reached only when all seventeen lookups returned non-null, so every field of the new
      // object is set.
      return new ActivityShopDetailBinding((RelativeLayout) rootView, btToBuy, ivBack,
          ivShopCollect, llCollection, rvService, scrollView, shopBannerView, shouldPay,
          shouldPayText, stars2, toLay, tvShopLocation, tvShopName, tvShopTime, tvSolder, tvStar,
          tvToCall);
    }
    // Only the first missing view is reported. If both ivBack and tvStar were absent, the lookups
    // stop at ivBack, and the message ends with its full resource name in package:id/ivBack form.
    // The thrown type is NullPointerException even though the cause is a missing view, so handlers
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
