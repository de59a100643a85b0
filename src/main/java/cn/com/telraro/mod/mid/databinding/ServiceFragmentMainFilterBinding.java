/*
 * Holds typed references to the views of the service_fragment_main_filter layout, so callers do
 * not repeat lookups by ID. Either inflate method builds the view tree from the layout and hands
 * its root to bind. bind finds each of the eight required children by ID and builds the binding
 * around the LinearLayout root only when all of them are present. A missing child stops
 * construction with an exception that names its ID.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServiceFragmentMainFilterBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llPriceAndBusinessType;

  @NonNull
  public final LinearLayout llServiceType;

  @NonNull
  public final LinearLayout llSort;

  /**
   * Private, so an instance can come only from bind, which passes nothing here until every lookup
   * has returned a non-null view.
   */
  private ServiceFragmentMainFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDistance, @NonNull ImageView ivPrice, @NonNull ImageView ivSort,
      @NonNull ImageView ivType, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llPriceAndBusinessType, @NonNull LinearLayout llServiceType,
      @NonNull LinearLayout llSort) {
    this.rootView = rootView;
    this.ivDistance = ivDistance;
    this.ivPrice = ivPrice;
    this.ivSort = ivSort;
    this.ivType = ivType;
    this.llDistance = llDistance;
    this.llPriceAndBusinessType = llPriceAndBusinessType;
    this.llServiceType = llServiceType;
    this.llSort = llSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot build LayoutParams for the root, so the layout_
    // attributes on the root element in the XML are not applied until the caller adds the root
    // somewhere with its own parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build suitable LayoutParams for the root, while false keeps
    // the root detached, so bind always receives the layout's own root; any attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.service_fragment_main_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentMainFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps past the return to the error path below, with id still holding the ID that
    // failed. Example: if iv_distance is found but iv_price is not, id is R.id.iv_price when the
    // break runs, and iv_sort and the lookups after it never happen.
    missingId: {
      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llPriceAndBusinessType;
      LinearLayout llPriceAndBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAndBusinessType == null) {
        break missingId;
      }

      id = R.id.llServiceType;
      LinearLayout llServiceType = ViewBindings.findChildViewById(rootView, id);
      if (llServiceType == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // view given to bind is not a LinearLayout.
      return new ServiceFragmentMainFilterBinding((LinearLayout) rootView, ivDistance, ivPrice,
          ivSort, ivType, llDistance, llPriceAndBusinessType, llServiceType, llSort);
    }
    // getResourceName gives the full package:type/entry name of the failing ID, so the exception
    // message names exactly which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
