/*
 * Binds the service_item_banner_no_vip layout: a RelativeLayout root with an ImageView and a
 * TextView as public final fields. The inflate methods create the tree and pass it to bind, which
 * builds the binding only when both IDs resolve and otherwise throws naming the missing one.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServiceItemBannerNoVipBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rootImg;

  @NonNull
  public final TextView seeVipCard;

  private ServiceItemBannerNoVipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rootImg, @NonNull TextView seeVipCard) {
    this.rootView = rootView;
    this.rootImg = rootImg;
    this.seeVipCard = seeVipCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBannerNoVipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the returned root where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBannerNoVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that the view passed to bind is the layout's own root.
    View root = inflater.inflate(R.layout.service_item_banner_no_vip, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBannerNoVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups, a break means rootImg or seeVipCard is missing, and id tells which.
    // rootImg is checked first, so when both are absent the message names rootImg.
    missingId: {
      id = R.id.rootImg;
      ImageView rootImg = ViewBindings.findChildViewById(rootView, id);
      if (rootImg == null) {
        break missingId;
      }

      id = R.id.seeVipCard;
      TextView seeVipCard = ViewBindings.findChildViewById(rootView, id);
      if (seeVipCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a RelativeLayout.
      return new ServiceItemBannerNoVipBinding((RelativeLayout) rootView, rootImg, seeVipCard);
    }
    // Converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
