/*
 * Wraps the service_vip_have_title layout, whose LinearLayout root holds one TextView, and exposes
 * that text view as a final field. Both inflate overloads lead into bind, which fails fast if the
 * text view is absent.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServiceVipHaveTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ServiceVipHaveTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceVipHaveTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller gets a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceVipHaveTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.service_vip_have_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceVipHaveTitleBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.tvTitle;
      // A view of another type under this ID fails the implicit cast here with ClassCastException.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ServiceVipHaveTitleBinding((LinearLayout) rootView, tvTitle);
    }
    // Only one lookup exists, so a failure here always names R.id.tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
