/*
 * Wraps the notices_item layout, which is a LinearLayout with three TextViews for date, message
 * and title. The inflate methods inflate the layout detached, optionally add it to the given
 * parent, and delegate to bind. bind resolves every child by ID before building the instance, so a
 * binding either holds all three views or is never created.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.home.R;

public final class NoticesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noticesItemDateView;

  @NonNull
  public final TextView noticesItemMsgView;

  @NonNull
  public final TextView noticesItemTitleView;

  private NoticesItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noticesItemDateView, @NonNull TextView noticesItemMsgView,
      @NonNull TextView noticesItemTitleView) {
    this.rootView = rootView;
    this.noticesItemDateView = noticesItemDateView;
    this.noticesItemMsgView = noticesItemMsgView;
    this.noticesItemTitleView = noticesItemTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be resolved. The false flag keeps the
    // returned view as the item root itself.
    View root = inflater.inflate(R.layout.notices_item, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticesItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one throws with its resource name.
    int id;
    // Lookups run in the order date, message, title. The first one that misses exits the block, so
    // the error names only that view even if later ones are missing too.
    missingId: {
      id = R.id.notices_item_date_view;
      TextView noticesItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (noticesItemDateView == null) {
        break missingId;
      }

      id = R.id.notices_item_msg_view;
      TextView noticesItemMsgView = ViewBindings.findChildViewById(rootView, id);
      if (noticesItemMsgView == null) {
        break missingId;
      }

      id = R.id.notices_item_title_view;
      TextView noticesItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (noticesItemTitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws a
      // ClassCastException.
      return new NoticesItemBinding((LinearLayout) rootView, noticesItemDateView, noticesItemMsgView,
          noticesItemTitleView);
    }
    // id still holds the last ID tried, which is the one that failed, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
