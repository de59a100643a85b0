/*
 * Wraps the service_choose_service_type layout so callers reach its RecyclerView and its viewMC
 * child through typed final fields instead of repeated findViewById calls. Both inflate overloads
 * end in bind. bind resolves each child once and then either returns a fully populated binding or
 * throws, so a constructed instance never holds a missing view.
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

public final class ServiceChooseServiceTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View viewMC;

  private ServiceChooseServiceTypeBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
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
  public static ServiceChooseServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceChooseServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent while leaving attachment to the next lines. If attachToParent is true with a
    // null parent, addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.service_choose_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceChooseServiceTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if rv is found but viewMC is not, id still holds R.id.viewMC at the break, so the
    // exception names viewMC rather than rv.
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

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ServiceChooseServiceTypeBinding((LinearLayout) rootView, rv, viewMC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
