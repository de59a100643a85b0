/*
 * Wraps the root ConstraintLayout of the status_layout_reload layout and its three child views
 * (one image, two text views) in one object with direct fields. A caller either inflates the
 * layout through inflate or passes an already-inflated root to bind. Both paths end in bind, which
 * looks up each child by ID in a fixed order and fails on the first one that is absent.
 */
package cn.com.dk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.R;

public final class StatusLayoutReloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView statusRefreshTv;

  @NonNull
  public final TextView statusTv;

  private StatusLayoutReloadBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView statusIv,
      @NonNull TextView statusRefreshTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.statusIv = statusIv;
    this.statusRefreshTv = statusRefreshTv;
    this.statusTv = statusTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, so
    // bind receives the ConstraintLayout. The parent is attached by hand afterwards. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.status_layout_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutReloadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labelled block
    // therefore leaves the missing view's ID for the error message below.
    missingId: {
      id = R.id.statusIv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.statusRefreshTv;
      TextView statusRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (statusRefreshTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException.
      return new StatusLayoutReloadBinding((ConstraintLayout) rootView, statusIv, statusRefreshTv,
          statusTv);
    }
    // The resource name turns the raw ID into a readable name, so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
