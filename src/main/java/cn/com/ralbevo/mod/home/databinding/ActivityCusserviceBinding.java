/*
 * Maps the activity_cusservice layout onto a LinearLayout root plus two RelativeLayout children
 * found by ID. Either inflate overload loads the layout and delegates to bind, so both paths
 * enforce the same checks; bind can also wrap a view the caller already inflated. When a child ID
 * is not found beneath the root, bind throws a NullPointerException whose message is that ID's
 * resource name.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.home.R;

public final class ActivityCusserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cusserviceItemCallView;

  @NonNull
  public final RelativeLayout cusserviceItemMsgView;

  private ActivityCusserviceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cusserviceItemCallView, @NonNull RelativeLayout cusserviceItemMsgView) {
    this.rootView = rootView;
    this.cusserviceItemCallView = cusserviceItemCallView;
    this.cusserviceItemMsgView = cusserviceItemMsgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCusserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCusserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag below decides whether the root is added to parent,
    // which must then not be null.
    View root = inflater.inflate(R.layout.activity_cusservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCusserviceBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run call view first, then msg view, and the first null stops the search.
    missingId: {
      id = R.id.cusservice_item_call_view;
      RelativeLayout cusserviceItemCallView = ViewBindings.findChildViewById(rootView, id);
      if (cusserviceItemCallView == null) {
        break missingId;
      }

      id = R.id.cusservice_item_msg_view;
      RelativeLayout cusserviceItemMsgView = ViewBindings.findChildViewById(rootView, id);
      if (cusserviceItemMsgView == null) {
        break missingId;
      }

      return new ActivityCusserviceBinding((LinearLayout) rootView, cusserviceItemCallView,
          cusserviceItemMsgView);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
