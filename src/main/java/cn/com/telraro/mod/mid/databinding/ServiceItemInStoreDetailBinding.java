/*
 * Binds the service_item_in_store_detail layout, whose root is a RelativeLayout rather than a
 * LinearLayout, and exposes that root as the public llRoot as well. bind looks up five children by
 * id, ivIsSelected, llBottom, llTop, serviceName and tvPrice plus tvSolder, in that order, and
 * stops at the first one it cannot find. The inflate overloads create the root and pass it to
 * bind, so each path to an instance goes through the same checks.
 */
package cn.com.telraro.mod.mid.databinding;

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

import cn.com.telraro.mod.mid.R;

public final class ServiceItemInStoreDetailBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so getRoot returns a RelativeLayout and bind needs a root of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIsSelected;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * The same object as rootView, not a child found by id, so changes made through one are seen
   * through the other.
   */
  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSolder;

  /**
   * Private; only bind builds instances, so every field is non-null.
   */
  private ServiceItemInStoreDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIsSelected, @NonNull LinearLayout llBottom,
      @NonNull RelativeLayout llRoot, @NonNull LinearLayout llTop, @NonNull TextView serviceName,
      @NonNull TextView tvPrice, @NonNull TextView tvSolder) {
    this.rootView = rootView;
    this.ivIsSelected = ivIsSelected;
    this.llBottom = llBottom;
    this.llRoot = llRoot;
    this.llTop = llTop;
    this.serviceName = serviceName;
    this.tvPrice = tvPrice;
    this.tvSolder = tvSolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemInStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemInStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.service_item_in_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemInStoreDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break carries the id of the first view not found to the
    // error code after this block.
    missingId: {
      id = R.id.ivIsSelected;
      ImageView ivIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelected == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // Takes the root itself without a lookup and without changing id. The cast only runs after
      // ivIsSelected and llBottom are found, so a wrong root type gives ClassCastException here,
      // but a missing ivIsSelected or llBottom reports NullPointerException first.
      RelativeLayout llRoot = (RelativeLayout) rootView;

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSolder;
      TextView tvSolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSolder == null) {
        break missingId;
      }

      // rootView and llRoot are passed as the same object; the argument order must match the
      // constructor's parameters, since serviceName, tvPrice and tvSolder share one type.
      return new ServiceItemInStoreDetailBinding((RelativeLayout) rootView, ivIsSelected, llBottom,
          llRoot, llTop, serviceName, tvPrice, tvSolder);
    }
    // Reached only through a break; getResourceName gives the readable name, for example the
    // tvPrice entry if that view were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
