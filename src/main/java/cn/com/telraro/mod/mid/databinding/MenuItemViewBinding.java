/*
 * Wraps the menu_item_view layout, a LinearLayout holding an icon ImageView and a text TextView,
 * so callers get both children as final fields. inflate creates the view tree and hands it to
 * bind. bind, also usable on its own, resolves both children in order and throws
 * NullPointerException naming the first one absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class MenuItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by the lookup of menu_item_icon_view, which runs before the text lookup.
   */
  @NonNull
  public final ImageView menuItemIconView;

  @NonNull
  public final TextView menuItemTxtView;

  private MenuItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView menuItemIconView, @NonNull TextView menuItemTxtView) {
    this.rootView = rootView;
    this.menuItemIconView = menuItemIconView;
    this.menuItemTxtView = menuItemTxtView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than parent, which
    // is what bind needs to receive.
    View root = inflater.inflate(R.layout.menu_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If menu_item_icon_view is missing, the text view is never looked up, and the error names
    // only the icon id.
    missingId: {
      id = R.id.menu_item_icon_view;
      ImageView menuItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIconView == null) {
        break missingId;
      }

      id = R.id.menu_item_txt_view;
      TextView menuItemTxtView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTxtView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which is what lets the fields be
      // declared NonNull.
      return new MenuItemViewBinding((LinearLayout) rootView, menuItemIconView, menuItemTxtView);
    }
    // id here is the last id assigned before the break, so it always names the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
