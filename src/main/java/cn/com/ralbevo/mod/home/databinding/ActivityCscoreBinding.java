/*
 * Binds the activity_cscore layout: inflate loads it and passes the root to bind, which requires
 * the two RelativeLayout children cscore_item_call_view and cscore_item_wchat_view. Only when both
 * are found does bind build the binding, whose fields and getRoot give callers direct access to
 * the LinearLayout root and those views; otherwise it throws a NullPointerException with the
 * absent ID's resource name.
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

public final class ActivityCscoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout cscoreItemCallView;

  @NonNull
  public final RelativeLayout cscoreItemWchatView;

  private ActivityCscoreBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout cscoreItemCallView, @NonNull RelativeLayout cscoreItemWchatView) {
    this.rootView = rootView;
    this.cscoreItemCallView = cscoreItemCallView;
    this.cscoreItemWchatView = cscoreItemWchatView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCscoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCscoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cscore, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCscoreBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If only the second view is absent, id still holds cscore_item_wchat_view when the break
    // happens, so that name ends up in the message.
    missingId: {
      id = R.id.cscore_item_call_view;
      RelativeLayout cscoreItemCallView = ViewBindings.findChildViewById(rootView, id);
      if (cscoreItemCallView == null) {
        break missingId;
      }

      id = R.id.cscore_item_wchat_view;
      RelativeLayout cscoreItemWchatView = ViewBindings.findChildViewById(rootView, id);
      if (cscoreItemWchatView == null) {
        break missingId;
      }

      return new ActivityCscoreBinding((LinearLayout) rootView, cscoreItemCallView,
          cscoreItemWchatView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
