/*
 * Binds the service_choose_distance layout, whose LinearLayout root has two required children, a
 * RecyclerView and a plain View, exposed as final fields. Inflation passes the root to bind, which
 * returns the binding only when both ids are found and otherwise throws, naming the missing one.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServiceChooseDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDistance;

  /**
   * Typed as View, so any view class at R.id.viewMC satisfies bind.
   */
  @NonNull
  public final View viewMC;

  private ServiceChooseDistanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDistance, @NonNull View viewMC) {
    this.rootView = rootView;
    this.rvDistance = rvDistance;
    this.viewMC = viewMC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChooseDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceChooseDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through addView below, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.service_choose_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceChooseDistanceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If rvDistance is absent, the break fires before viewMC is looked up, so only the first
    // missing id is ever reported.
    missingId: {
      id = R.id.rvDistance;
      RecyclerView rvDistance = ViewBindings.findChildViewById(rootView, id);
      if (rvDistance == null) {
        break missingId;
      }

      id = R.id.viewMC;
      View viewMC = ViewBindings.findChildViewById(rootView, id);
      if (viewMC == null) {
        break missingId;
      }

      return new ServiceChooseDistanceBinding((LinearLayout) rootView, rvDistance, viewMC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
