/*
 * Gives typed access to the back image, logo, two text views, RecyclerView and StatusView of the
 * car_choose_year_activity layout. Both inflate methods end in bind. bind looks up the six
 * children by id in a fixed order and builds the binding only if all are found; otherwise it
 * throws a NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.mvvm.refresh.StatusView;
import cn.com.telraro.mod.mid.R;

public final class CarChooseYearActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvEngine;

  /**
   * Private, so each instance comes from bind after every child has been found non-null.
   */
  private CarChooseYearActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView logo, @NonNull TextView name, @NonNull RecyclerView rl,
      @NonNull StatusView statusView, @NonNull TextView tvEngine) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.logo = logo;
    this.name = name;
    this.rl = rl;
    this.statusView = statusView;
    this.tvEngine = tvEngine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarChooseYearActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarChooseYearActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. A given parent only supplies the root's layout params, and
    // attaching is done by addView below, so bind always receives the inflated root rather than
    // the parent.
    View root = inflater.inflate(R.layout.car_choose_year_activity, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarChooseYearActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvEngine;
      TextView tvEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvEngine == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new CarChooseYearActivityBinding((LinearLayout) rootView, ivBack, logo, name, rl,
          statusView, tvEngine);
    }
    // Reached only through break, with id still set to the failed lookup. If rl were absent, the
    // message would end with a name of the form package:id/rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
