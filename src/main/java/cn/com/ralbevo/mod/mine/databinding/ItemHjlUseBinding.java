/*
 * Gives typed access to the four text views of one inflated row. Both inflate overloads inflate
 * the layout and pass its root to bind, which can also wrap a root inflated elsewhere. bind finds
 * each view once and fails fast if any is absent, so the fields are never null.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.mine.R;

/**
 * Binds R.layout.item_hjl_use, one row of the HJL records, with a LinearLayout root.
 */
public final class ItemHjlUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemHjlUseBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvOrderId, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvOrderId = tvOrderId;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHjlUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHjlUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the call returns the row root rather than
    // parent. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_hjl_use, parent, false);
    // Attaching needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHjlUseBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a view is absent it still holds that view's id.
    // Lookups run tvCount, tvOrderId, tvTime, tvTitle, and only the first absent one is reported.
    int id;
    missingId: {
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The four TextViews share a type, so the argument order must match the constructor's
      // parameters; a swap would still compile.
      return new ItemHjlUseBinding((LinearLayout) rootView, tvCount, tvOrderId, tvTime, tvTitle);
    }
    // Example: a root without tvTime leaves the block with id = R.id.tvTime, which gives a message
    // ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
