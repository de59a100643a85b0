/*
 * Wraps the root ConstraintLayout of the status_layout_searchempty layout and its single text view
 * in one object. The layout is either inflated through inflate or an existing root is handed to
 * bind. Both paths resolve the text view by ID and fail when it is absent.
 */
package cn.com.dk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.R;

public final class StatusLayoutSearchemptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView statusTv;

  private StatusLayoutSearchemptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.statusTv = statusTv;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusLayoutSearchemptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutSearchemptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that its own root comes back, then added to the parent
    // only on request. A null parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.status_layout_searchempty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusLayoutSearchemptyBinding bind(@NonNull View rootView) {
    int id;
    // If the text view is not found, control leaves the block with id still set, and that ID is
    // reported below.
    missingId: {
      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new StatusLayoutSearchemptyBinding((ConstraintLayout) rootView, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
