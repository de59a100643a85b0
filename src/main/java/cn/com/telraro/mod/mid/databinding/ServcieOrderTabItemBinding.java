/*
 * Binds the servcie_order_tab_item layout, a RelativeLayout root holding an ImageView and a
 * TextView, to typed fields. It has the same shape and lookup order as the mall tab binding but
 * inflates a different layout resource. inflate feeds the new root to bind, which checks both
 * children and throws naming the first missing id.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServcieOrderTabItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Resolved first in bind, so a missing ivTab is reported before tvName is ever looked up.
   */
  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so callers must use inflate or bind, which check both children first.
   */
  private ServcieOrderTabItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTab,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServcieOrderTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServcieOrderTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached to it. The attach happens below, and only if
    // requested.
    View root = inflater.inflate(R.layout.servcie_order_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServcieOrderTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Exit path for a failed lookup. id keeps the value of the check that broke out, so the
    // message names ivTab or tvName.
    missingId: {
      id = R.id.ivTab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's root is not a RelativeLayout.
      return new ServcieOrderTabItemBinding((RelativeLayout) rootView, ivTab, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
