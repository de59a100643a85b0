/*
 * Holds typed references into the service_vip_have_free_take layout, a LinearLayout root
 * containing an inner LinearLayout and five text views. The single-argument inflate forwards to
 * the three-argument one, which inflates and calls bind. bind resolves the six children in field
 * order and stops at the first absent one. Every public field is final and non-null once
 * construction succeeds.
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

public final class ServiceVipHaveFreeTakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView toBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvSpecialRight;

  @NonNull
  public final TextView tvTitle;

  private ServiceVipHaveFreeTakeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView toBuy, @NonNull TextView tvContent,
      @NonNull TextView tvSpecial, @NonNull TextView tvSpecialRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.toBuy = toBuy;
    this.tvContent = tvContent;
    this.tvSpecial = tvSpecial;
    this.tvSpecialRight = tvSpecialRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceVipHaveFreeTakeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceVipHaveFreeTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.service_vip_have_free_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceVipHaveFreeTakeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.toBuy;
      // The generic lookup casts to TextView at this assignment, so a non-TextView under
      // R.id.toBuy raises ClassCastException instead of taking the missing-view path.
      TextView toBuy = ViewBindings.findChildViewById(rootView, id);
      if (toBuy == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSpecial;
      TextView tvSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tvSpecialRight;
      TextView tvSpecialRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ServiceVipHaveFreeTakeBinding((LinearLayout) rootView, llRoot, toBuy, tvContent,
          tvSpecial, tvSpecialRight, tvTitle);
    }
    // Only a break reaches here, leaving id at the failed lookup; with llRoot and toBuy present
    // but tvContent absent, the message names R.id.tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
