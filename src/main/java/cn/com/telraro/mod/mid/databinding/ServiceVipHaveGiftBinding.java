/*
 * Maps the service_vip_have_gift layout onto typed fields: one inner LinearLayout and five
 * TextViews beneath a LinearLayout root. The constructor is private, so construction goes only
 * through the static methods. inflate builds the tree, and bind finds each child by ID in field
 * order; the binding exists only when all six children are present.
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

public final class ServiceVipHaveGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container found by ID, separate from the root returned by getRoot.
   */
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

  private ServiceVipHaveGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView toBuy, @NonNull TextView tvContent, @NonNull TextView tvSpecial,
      @NonNull TextView tvSpecialRight, @NonNull TextView tvTitle) {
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
  public static ServiceVipHaveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceVipHaveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the view is added to parent below only when asked, so a caller
    // passing true must also pass a parent.
    View root = inflater.inflate(R.layout.service_vip_have_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceVipHaveGiftBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.toBuy;
      // Each lookup first writes its ID into id, which is what lets the shared error path after
      // the block report the right view.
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

      return new ServiceVipHaveGiftBinding((LinearLayout) rootView, llRoot, toBuy, tvContent,
          tvSpecial, tvSpecialRight, tvTitle);
    }
    // For a layout missing only tvTitle, all five earlier lookups pass, id is R.id.tvTitle at the
    // break, and the thrown NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
