/*
 * Holds the back button, picture and goods list of the inflated screen under a RelativeLayout
 * root. inflate builds the views and passes the root to bind, or bind wraps a root made elsewhere.
 * bind finds iVBack, iv and rl in that order and throws on the first one missing. The fields are
 * assigned once, in the private constructor.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

/**
 * Binding for mall_activity_special_commodity_list: the venue picture iv above the goods list rl,
 * with the back button iVBack over them.
 */
public final class MallActivitySpecialCommodityListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iVBack;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView rl;

  private MallActivitySpecialCommodityListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iVBack, @NonNull ImageView iv, @NonNull RecyclerView rl) {
    this.rootView = rootView;
    this.iVBack = iVBack;
    this.iv = iv;
    this.rl = rl;
  }

  /**
   * The return type is RelativeLayout, so the root can be used as one without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallActivitySpecialCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallActivitySpecialCommodityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself for bind. When attachToParent is true, addView then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.mall_activity_special_commodity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallActivitySpecialCommodityListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iVBack;
      ImageView iVBack = ViewBindings.findChildViewById(rootView, id);
      if (iVBack == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rl;
      // The lookup's generic return is cast to RecyclerView, so a view with id rl of another type
      // throws ClassCastException.
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      // iVBack and iv are both ImageViews, so passing them in swapped order would compile
      // unnoticed.
      return new MallActivitySpecialCommodityListBinding((RelativeLayout) rootView, iVBack, iv, rl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
