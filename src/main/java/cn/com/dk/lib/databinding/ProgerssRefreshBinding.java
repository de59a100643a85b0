/*
 * Binds the refresh-progress layout: a FrameLayout root with an ImageView, a LinearLayout loading
 * container, a RefreshHeaderLoadingView and a no-data TextView. Inflation always ends in bind,
 * which looks up the four children by id in a fixed order. It stops at the first one missing and
 * throws a NullPointerException with that id's resource name, so a returned binding has all four
 * fields non-null.
 */
package cn.com.dk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.R;
import cn.com.dk.lib.mvvm.refresh.RefreshHeaderLoadingView;

/**
 * 关于ProgerssRefresh页面的ViewBinding类
 */
public final class ProgerssRefreshBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RefreshHeaderLoadingView pv;

  @NonNull
  public final TextView tvNoData;

  private ProgerssRefreshBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llLoading, @NonNull RefreshHeaderLoadingView pv,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.iv = iv;
    this.llLoading = llLoading;
    this.pv = pv;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgerssRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgerssRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.progerss_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgerssRefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is iv, ll_loading, pv, tv_no_data, and id keeps the id being tried. If iv and
    // ll_loading exist but pv does not, id is R.id.pv at the break and the error names id/pv, even
    // when tv_no_data is also missing.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.pv;
      RefreshHeaderLoadingView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ProgerssRefreshBinding((FrameLayout) rootView, iv, llLoading, pv, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
