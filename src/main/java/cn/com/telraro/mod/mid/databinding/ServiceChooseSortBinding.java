/*
 * Binds the service_choose_sort layout, exposing the same two children under the same ids as the
 * service-type chooser: a RecyclerView and a plain View. A caller inflates or binds once and then
 * works only with the final fields, since the instance keeps no other state.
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

public final class ServiceChooseSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Typed only as View, so any widget-specific call needs a cast by the caller.
   */
  @NonNull
  public final View viewMC;

  private ServiceChooseSortBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull View viewMC) {
    this.rootView = rootView;
    this.rv = rv;
    this.viewMC = viewMC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceChooseSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceChooseSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. Only the explicit addView below does, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.service_choose_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceChooseSortBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order written and stop at the first null, so when both children are
    // missing only rv is reported.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.viewMC;
      View viewMC = ViewBindings.findChildViewById(rootView, id);
      if (viewMC == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout makes this cast throw ClassCastException after
      // both lookups have succeeded.
      return new ServiceChooseSortBinding((LinearLayout) rootView, rv, viewMC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
