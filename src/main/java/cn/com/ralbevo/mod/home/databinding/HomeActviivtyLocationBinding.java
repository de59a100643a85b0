/*
 * Binds R.layout.home_actviivty_location, a LinearLayout root holding twelve required views: a
 * ConstraintLayout, an ImageView, three LinearLayouts and seven TextViews. Both inflate overloads
 * delegate to bind, which finds each view by id in a fixed order and constructs the binding only
 * when every lookup succeeds. The first missing id stops the sequence and is reported by resource
 * name in a NullPointerException, so later views are not checked and an instance never holds a
 * null field.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.home.R;

public final class HomeActviivtyLocationBinding implements ViewBinding {
  /**
   * The root as passed to bind; getRoot returns this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and set once from successful lookups, so they keep pointing at the
   * same views for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llChooseCity;

  @NonNull
  public final LinearLayout llChooseDirect;

  @NonNull
  public final LinearLayout llChooseProvince;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvLocationNow;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvResetLocation;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectedLocation;

  /**
   * Private so only bind creates instances, after confirming all twelve views exist; the argument
   * order must match the order bind passes them.
   */
  private HomeActviivtyLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose,
      @NonNull LinearLayout llChooseCity, @NonNull LinearLayout llChooseDirect,
      @NonNull LinearLayout llChooseProvince, @NonNull TextView tvCity, @NonNull TextView tvDirect,
      @NonNull TextView tvLocationNow, @NonNull TextView tvProvince,
      @NonNull TextView tvResetLocation, @NonNull TextView tvSave,
      @NonNull TextView tvSelectedLocation) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.llChooseCity = llChooseCity;
    this.llChooseDirect = llChooseDirect;
    this.llChooseProvince = llChooseProvince;
    this.tvCity = tvCity;
    this.tvDirect = tvDirect;
    this.tvLocationNow = tvLocationNow;
    this.tvProvince = tvProvince;
    this.tvResetLocation = tvResetLocation;
    this.tvSave = tvSave;
    this.tvSelectedLocation = tvSelectedLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the root receives no layout params from a container
   * and the caller must place it.
   */
  @NonNull
  public static HomeActviivtyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActviivtyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; if
    // attachToParent is true the root is then added with addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_actviivty_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so a break leaves id naming the failing view. For
   * example, if tvSave were absent, the ten views before it are found, the break leaves id equal
   * to R.id.tvSave, tvSelectedLocation is never looked up, and the message names tvSave.
   */
  @NonNull
  public static HomeActviivtyLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llChooseCity;
      LinearLayout llChooseCity = ViewBindings.findChildViewById(rootView, id);
      if (llChooseCity == null) {
        break missingId;
      }

      id = R.id.llChooseDirect;
      LinearLayout llChooseDirect = ViewBindings.findChildViewById(rootView, id);
      if (llChooseDirect == null) {
        break missingId;
      }

      id = R.id.llChooseProvince;
      LinearLayout llChooseProvince = ViewBindings.findChildViewById(rootView, id);
      if (llChooseProvince == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvDirect;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tvLocationNow;
      TextView tvLocationNow = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationNow == null) {
        break missingId;
      }

      id = R.id.tvProvince;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tvResetLocation;
      TextView tvResetLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvResetLocation == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelectedLocation;
      TextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      // Reached only if all twelve lookups returned non-null; the root is cast here, so a root
      // that is not a LinearLayout throws ClassCastException only after every lookup passes.
      return new HomeActviivtyLocationBinding((LinearLayout) rootView, clTitle, ivClose,
          llChooseCity, llChooseDirect, llChooseProvince, tvCity, tvDirect, tvLocationNow,
          tvProvince, tvResetLocation, tvSave, tvSelectedLocation);
    }
    // The name comes from the root's Resources, so the message gives a full name such as one
    // ending in :id/tvSave rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
