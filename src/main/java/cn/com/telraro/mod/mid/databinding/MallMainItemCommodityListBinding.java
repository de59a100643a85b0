/*
 * Binds the mall_main_item_commodity_list layout, whose LinearLayout root holds five required
 * children: ivCom, a WHSameImageView, and the TextViews tvContent, tvNormalPrice, tvVipPrice and
 * vipText. The inflate overloads inflate the layout unattached, add it to parent only when asked,
 * and pass the root to bind, which checks the children in that order.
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

import cn.com.dk.lib.view.imageview.WHSameImageView;
import cn.com.telraro.mod.mid.R;

public final class MallMainItemCommodityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as WHSameImageView, so the view with id ivCom must be that class or a subclass;
   * otherwise bind throws ClassCastException when assigning the lookup result.
   */
  @NonNull
  public final WHSameImageView ivCom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvVipPrice;

  @NonNull
  public final TextView vipText;

  private MallMainItemCommodityListBinding(@NonNull LinearLayout rootView,
      @NonNull WHSameImageView ivCom, @NonNull TextView tvContent, @NonNull TextView tvNormalPrice,
      @NonNull TextView tvVipPrice, @NonNull TextView vipText) {
    this.rootView = rootView;
    this.ivCom = ivCom;
    this.tvContent = tvContent;
    this.tvNormalPrice = tvNormalPrice;
    this.tvVipPrice = tvVipPrice;
    this.vipText = vipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallMainItemCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallMainItemCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is then called on it
    // directly.
    View root = inflater.inflate(R.layout.mall_main_item_commodity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallMainItemCommodityListBinding bind(@NonNull View rootView) {
    // Updated before each lookup; when one returns null, the break leaves id on that view, so with
    // tvVipPrice and vipText both missing the error names tvVipPrice.
    int id;
    missingId: {
      id = R.id.ivCom;
      WHSameImageView ivCom = ViewBindings.findChildViewById(rootView, id);
      if (ivCom == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.vipText;
      TextView vipText = ViewBindings.findChildViewById(rootView, id);
      if (vipText == null) {
        break missingId;
      }

      // Every child was found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new MallMainItemCommodityListBinding((LinearLayout) rootView, ivCom, tvContent,
          tvNormalPrice, tvVipPrice, vipText);
    }
    // The resource name makes the message show which XML id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
