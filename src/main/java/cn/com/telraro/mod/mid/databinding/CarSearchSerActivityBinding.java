/*
 * Binds the car_search_ser_activity layout under a LinearLayout root. Its children are the
 * EditText etKey, the FrameLayout flDelete, two image views ivBack and search, a RecyclerView and
 * a StatusView. inflate produces the view tree and hands it to bind, which checks all six children
 * in declaration order before the private constructor stores them in final fields.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.mvvm.refresh.StatusView;
import cn.com.telraro.mod.mid.R;

public final class CarSearchSerActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final ImageView search;

  @NonNull
  public final StatusView statusView;

  /**
   * Stores references, not copies, so a change made through a field shows up in the view tree
   * under rootView.
   */
  private CarSearchSerActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etKey,
      @NonNull FrameLayout flDelete, @NonNull ImageView ivBack, @NonNull RecyclerView rl,
      @NonNull ImageView search, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.etKey = etKey;
    this.flDelete = flDelete;
    this.ivBack = ivBack;
    this.rl = rl;
    this.search = search;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarSearchSerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarSearchSerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the inflated root. Passing true would
    // make the inflater return parent instead, which is not the view bind expects.
    View root = inflater.inflate(R.layout.car_search_ser_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarSearchSerActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etKey;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.flDelete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // Fails with ClassCastException unless the root is a LinearLayout.
      return new CarSearchSerActivityBinding((LinearLayout) rootView, etKey, flDelete, ivBack, rl,
          search, statusView);
    }
    // Reached only by break. The thrown text names the one id that failed, for example
    // package:id/etKey when the EditText is absent, and later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
