/*
 * Binds the service_activity_vip_buy layout to eight required children under a RelativeLayout
 * root, including the custom view types StatusView, DKWebView and AdaptiveImageView. Either
 * inflate overload builds the tree and passes its root to bind, which looks up every child by id
 * in declaration order. The binding exists only when all eight are found, and the first missing
 * one is reported by resource name.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.mvvm.refresh.StatusView;
import cn.com.dk.web.DKWebView;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.vip.AdaptiveImageView;

public final class ServiceActivityVipBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout ivBack;

  /**
   * Typed as AdaptiveImageView, so the view at R.id.ivToBy must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final AdaptiveImageView ivToBy;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final RelativeLayout title;

  /**
   * An ImageView despite the tv prefix; bind assigns the lookup result to ImageView.
   */
  @NonNull
  public final ImageView tvToBuyBottom;

  @NonNull
  public final DKWebView webView;

  private ServiceActivityVipBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout ivBack, @NonNull AdaptiveImageView ivToBy,
      @NonNull LinearLayout llBottom, @NonNull ScrollView scrollView,
      @NonNull StatusView statusView, @NonNull RelativeLayout title,
      @NonNull ImageView tvToBuyBottom, @NonNull DKWebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivToBy = ivToBy;
    this.llBottom = llBottom;
    this.scrollView = scrollView;
    this.statusView = statusView;
    this.title = title;
    this.tvToBuyBottom = tvToBuyBottom;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here in every case; the optional addView below does the attaching, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.service_activity_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityVipBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The label lets one shared throw handle every failed lookup. For example, if webView, the
    // last, is missing, all seven earlier lookups succeed and id ends as R.id.webView.
    missingId: {
      id = R.id.ivBack;
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivToBy;
      AdaptiveImageView ivToBy = ViewBindings.findChildViewById(rootView, id);
      if (ivToBy == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvToBuyBottom;
      ImageView tvToBuyBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvToBuyBottom == null) {
        break missingId;
      }

      id = R.id.webView;
      DKWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ServiceActivityVipBuyBinding((RelativeLayout) rootView, ivBack, ivToBy, llBottom,
          scrollView, statusView, title, tvToBuyBottom, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
