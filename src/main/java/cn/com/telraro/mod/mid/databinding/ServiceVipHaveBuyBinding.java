/*
 * Gives typed access to the service_vip_have_buy layout: an inner LinearLayout and four text
 * views, held under a LinearLayout root. Either inflate overload builds the tree and defers to
 * bind. bind checks llRoot, stateText, tvNormalPrice, tvTitle and tvVipPrice in that order, and
 * constructs the binding only if every lookup succeeds.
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

public final class ServiceVipHaveBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Distinct from rootView: it is a child found by R.id.llRoot, since the lookup below never
   * matches the root element itself.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipPrice;

  private ServiceVipHaveBuyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView stateText, @NonNull TextView tvNormalPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.stateText = stateText;
    this.tvNormalPrice = tvNormalPrice;
    this.tvTitle = tvTitle;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceVipHaveBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceVipHaveBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only supplies layout params here and is attached
    // to below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.service_vip_have_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceVipHaveBuyBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.stateText;
      TextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.tvNormalPrice;
      TextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes bind receives this layout's root; a view of
      // another type throws ClassCastException.
      return new ServiceVipHaveBuyBinding((LinearLayout) rootView, llRoot, stateText, tvNormalPrice,
          tvTitle, tvVipPrice);
    }
    // id holds the last ID assigned before the break, e.g. R.id.tvTitle when the first three views
    // exist, and getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
