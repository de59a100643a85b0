/*
 * Binds the car_brand_list_activity layout, rooted at a LinearLayout, to typed references for its
 * views: a drawer, two RecyclerViews, two StatusView instances, a SideBar and its other widgets.
 * The inflate overloads produce the root and delegate to bind. bind looks the ids up in a fixed
 * order and constructs the holder only when all are present; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.mvvm.refresh.StatusView;
import cn.com.telraro.mod.mid.R;

import com.lljjcoder.style.citylist.sortlistview.SideBar;

public final class CarBrandListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final TextView etKey;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSide;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final RecyclerView rlSer;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SideBar sidrbar;

  /**
   * Two fields share the StatusView type, and bind fills them from different ids, stSer and
   * statusView; mixing them up in the constructor call would compile without error.
   */
  @NonNull
  public final cn.com.dk.lib.mvvm.refresh.StatusView stSer;

  @NonNull
  public final cn.com.dk.lib.mvvm.refresh.StatusView statusView;

  private CarBrandListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView brandName, @NonNull DrawerLayout dl, @NonNull TextView etKey,
      @NonNull ImageView ivBack, @NonNull LinearLayout llSearch, @NonNull LinearLayout llSide,
      @NonNull ImageView logo, @NonNull RecyclerView rl, @NonNull RecyclerView rlSer,
      @NonNull ImageView search, @NonNull SideBar sidrbar,
      @NonNull cn.com.dk.lib.mvvm.refresh.StatusView stSer,
      @NonNull cn.com.dk.lib.mvvm.refresh.StatusView statusView) {
    this.rootView = rootView;
    this.brandName = brandName;
    this.dl = dl;
    this.etKey = etKey;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.llSide = llSide;
    this.logo = logo;
    this.rl = rl;
    this.rlSer = rlSer;
    this.search = search;
    this.sidrbar = sidrbar;
    this.stSer = stSer;
    this.statusView = statusView;
  }

  /**
   * Returns the root that bind cast to LinearLayout, so the narrower return type always holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarBrandListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated detached, so bind receives the layout root rather than the parent. It is
   * then added to parent only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static CarBrandListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_brand_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first absent id in lookup order. For example, if a layout lacks sidrbar but has
   * every view before it, the lookup stops there, and stSer and statusView are never looked up.
   */
  @NonNull
  public static CarBrandListActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      id = R.id.dl;
      DrawerLayout dl = ViewBindings.findChildViewById(rootView, id);
      if (dl == null) {
        break missingId;
      }

      id = R.id.etKey;
      TextView etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.llSide;
      LinearLayout llSide = ViewBindings.findChildViewById(rootView, id);
      if (llSide == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rlSer;
      RecyclerView rlSer = ViewBindings.findChildViewById(rootView, id);
      if (rlSer == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.sidrbar;
      SideBar sidrbar = ViewBindings.findChildViewById(rootView, id);
      if (sidrbar == null) {
        break missingId;
      }

      id = R.id.stSer;
      cn.com.dk.lib.mvvm.refresh.StatusView stSer = ViewBindings.findChildViewById(rootView, id);
      if (stSer == null) {
        break missingId;
      }

      id = R.id.statusView;
      cn.com.dk.lib.mvvm.refresh.StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root is cast to LinearLayout, so a
      // root of a different type throws a ClassCastException here.
      return new CarBrandListActivityBinding((LinearLayout) rootView, brandName, dl, etKey, ivBack,
          llSearch, llSide, logo, rl, rlSer, search, sidrbar, stSer, statusView);
    }
    // The numeric id is resolved to its resource name, so the message reads as package:id/entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
