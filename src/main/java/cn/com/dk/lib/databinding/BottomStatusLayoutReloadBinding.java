/*
 * Binds the bottom reload-status layout: a LinearLayout root with two TextViews, statusRefreshTv
 * and statusTv. Both inflate overloads end in bind, which looks up each child by id in order. It
 * throws a NullPointerException naming the first one not found, so a returned binding never holds
 * a null view.
 */
package cn.com.dk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.R;

/**
 * 关于BottomStatusLayoutReload页面的ViewBinding类
 */
public final class BottomStatusLayoutReloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statusRefreshTv;

  @NonNull
  public final TextView statusTv;

  private BottomStatusLayoutReloadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statusRefreshTv, @NonNull TextView statusTv) {
    this.rootView = rootView;
    this.statusRefreshTv = statusRefreshTv;
    this.statusTv = statusTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomStatusLayoutReloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomStatusLayoutReloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is done by addView below, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_status_layout_reload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomStatusLayoutReloadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so after a break it still names the failing view. If
    // statusRefreshTv is present but statusTv is absent, the message ends with the resource name
    // for id/statusTv.
    missingId: {
      id = R.id.statusRefreshTv;
      TextView statusRefreshTv = ViewBindings.findChildViewById(rootView, id);
      if (statusRefreshTv == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      return new BottomStatusLayoutReloadBinding((LinearLayout) rootView, statusRefreshTv, statusTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
