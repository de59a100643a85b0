/*
 * Wraps the home_menu_item layout: a LinearLayout root holding an icon ImageView and a TextView
 * label, exposed as final fields. The inflate overloads create the tree and pass it to bind, which
 * looks up the icon first and then the label, and throws a NullPointerException naming the first
 * ID it cannot find. Instances come only from bind, so every field is non-null.
 */
package cn.com.ralbevo.mod.home.databinding;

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

import cn.com.ralbevo.mod.home.R;

public final class HomeMenuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView menuItemIconView;

  @NonNull
  public final TextView menuItemTextView;

  private HomeMenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView menuItemIconView,
      @NonNull TextView menuItemTextView) {
    this.rootView = rootView;
    this.menuItemIconView = menuItemIconView;
    this.menuItemTextView = menuItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the new root, not parent; attaching
    // is done explicitly below. Passing attachToParent true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.home_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMenuItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    // Each lookup assigns id before searching, so when a check breaks out of this block, id still
    // names the view that was missing. Example: if only menu_item_text_view is absent, the icon
    // lookup passes, id becomes that text ID, and the throw reports it.
    missingId: {
      id = R.id.menu_item_icon_view;
      ImageView menuItemIconView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemIconView == null) {
        break missingId;
      }

      id = R.id.menu_item_text_view;
      TextView menuItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (menuItemTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HomeMenuItemBinding((LinearLayout) rootView, menuItemIconView, menuItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
