/*
 * Binds the mall_item_special_commodity layout, which exposes no child views, so the binding only
 * holds and returns its LinearLayout root. The inflate overloads create the view and hand it to
 * bind, which rejects null and casts the root to LinearLayout.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.ralbevo.mod.home.R;

public final class MallItemSpecialCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MallItemSpecialCommodityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemSpecialCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemSpecialCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns this layout's root instead of parent; the
    // explicit addView below attaches it only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.mall_item_special_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemSpecialCommodityBinding bind(@NonNull View rootView) {
    // No child views are looked up here, so this null check is the only validation before the
    // cast, which throws ClassCastException for a non-LinearLayout root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MallItemSpecialCommodityBinding((LinearLayout) rootView);
  }
}
