/*
 * Wraps the inflated no_wei_xin layout and keeps its root LinearLayout and its confirm TextView,
 * so callers reach them without repeated lookups. Both inflate methods inflate the layout without
 * attaching it, add it to the parent if asked, and then pass it to bind. bind finds the child by
 * ID and builds the instance.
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

public final class NoWeiXinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  private NoWeiXinBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoWeiXinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoWeiXinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the new root comes back rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.no_wei_xin, parent, false);
    if (attachToParent) {
      // A null parent throws a NullPointerException here when attachToParent is true. The
      // one-argument inflate avoids this by passing null together with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoWeiXinBinding bind(@NonNull View rootView) {
    // Look up each required child view; a missing one throws with its resource name.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new NoWeiXinBinding((LinearLayout) rootView, confirm);
    }
    // Reached only through the break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
