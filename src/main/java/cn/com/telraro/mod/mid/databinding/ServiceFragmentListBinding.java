/*
 * Binds the service_fragment_list layout under a FrameLayout root. It exposes a RecyclerView, a
 * SmartRefreshLayout, a StatusView, and two LinearLayouts, each matched by id name with an
 * ImageView and a TextView: llDistance with distanceImage and tvDistance, and llStar with
 * starImage and tvStar. inflate creates the root and hands it to bind. bind looks up all nine
 * children and constructs the binding only when every lookup succeeds, otherwise it throws with
 * the missing id's name.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds only final references set once by bind, so getRoot and the public fields always return the
 * same views for the life of the binding.
 */
public final class ServiceFragmentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * distanceImage and starImage are both ImageViews, and tvDistance and tvStar are both TextViews,
   * so their ids are what keep each pair apart.
   */
  @NonNull
  public final ImageView distanceImage;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final RecyclerView rl;

  /**
   * If the element at R.id.sl is not a SmartRefreshLayout, the assignment in bind throws
   * ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final SmartRefreshLayout sl;

  @NonNull
  public final ImageView starImage;

  /**
   * Required like every other child: a layout without R.id.statusView cannot be bound at all.
   */
  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStar;

  /**
   * Private: only bind calls it, after checking every argument for null.
   */
  private ServiceFragmentListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView distanceImage, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llStar, @NonNull RecyclerView rl, @NonNull SmartRefreshLayout sl,
      @NonNull ImageView starImage, @NonNull StatusView statusView, @NonNull TextView tvDistance,
      @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.distanceImage = distanceImage;
    this.llDistance = llDistance;
    this.llStar = llStar;
    this.rl = rl;
    this.sl = sl;
    this.starImage = starImage;
    this.statusView = statusView;
    this.tvDistance = tvDistance;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the root is added at most once, by the
    // addView below.
    View root = inflater.inflate(R.layout.service_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if distanceImage exists but llDistance and rl are both missing, id is
    // R.id.llDistance when the block exits. The message names llDistance, and rl is never looked
    // up.
    missingId: {
      id = R.id.distanceImage;
      ImageView distanceImage = ViewBindings.findChildViewById(rootView, id);
      if (distanceImage == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llStar;
      LinearLayout llStar = ViewBindings.findChildViewById(rootView, id);
      if (llStar == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sl;
      SmartRefreshLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.starImage;
      ImageView starImage = ViewBindings.findChildViewById(rootView, id);
      if (starImage == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after all nine lookups
      // have passed.
      return new ServiceFragmentListBinding((FrameLayout) rootView, distanceImage, llDistance,
          llStar, rl, sl, starImage, statusView, tvDistance, tvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
