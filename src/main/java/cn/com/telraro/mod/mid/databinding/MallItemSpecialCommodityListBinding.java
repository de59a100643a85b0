/*
 * Binds the mall_item_special_commodity_list layout, exposing its LinearLayout root and four
 * required children: iv, title, tvNormalPrice and tvVipPrice. Each inflate overload inflates the
 * layout without attaching it, adds it to parent only on request, and returns the result of bind.
 * bind checks the children in that order and throws on the first one it cannot find.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class MallItemSpecialCommodityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvVipPrice;

  private MallItemSpecialCommodityListBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull TextView title, @NonNull TextView tvNormalPrice, @NonNull TextView tvVipPrice) {
    this.rootView = rootView;
    this.iv = iv;
    this.title = title;
    this.tvNormalPrice = tvNormalPrice;
    this.tvVipPrice = tvVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemSpecialCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemSpecialCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.mall_item_special_commodity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemSpecialCommodityListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the child that was missing; if title
    // and tvVipPrice are both absent, the error reports title because it is checked second and the
    // search stops there.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvNormalPrice;
      TextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tvVipPrice;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      return new MallItemSpecialCommodityListBinding((LinearLayout) rootView, iv, title,
          tvNormalPrice, tvVipPrice);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
