/*
 * Holds typed references to the four required views of the activity_orderbuy_list layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout and pass its root to bind,
 * which can also be given an existing root. bind checks the ids in order and throws a
 * NullPointerException naming the first one missing. Among the views are a ViewPager and a
 * SlidingTabLayout.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.ralbevo.mod.mine.R;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityOrderbuyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed FrameLayout, so the layout's ivBack view must be a FrameLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout ivBack;

  @NonNull
  public final ViewPager orderPagerView;

  @NonNull
  public final SlidingTabLayout orderStabView;

  @NonNull
  public final TextView toServiceOrder;

  private ActivityOrderbuyListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout ivBack,
      @NonNull ViewPager orderPagerView, @NonNull SlidingTabLayout orderStabView,
      @NonNull TextView toServiceOrder) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.orderPagerView = orderPagerView;
    this.orderStabView = orderStabView;
    this.toServiceOrder = toServiceOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderbuyListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attaching and no parent LayoutParams for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderbuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. Attaching through addView requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_orderbuy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderbuyListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break reports the missing one. For example, with
    // order_stab_view absent, id stays R.id.order_stab_view and toServiceOrder is never looked up.
    missingId: {
      id = R.id.ivBack;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.order_pager_view;
      ViewPager orderPagerView = ViewBindings.findChildViewById(rootView, id);
      if (orderPagerView == null) {
        break missingId;
      }

      id = R.id.order_stab_view;
      SlidingTabLayout orderStabView = ViewBindings.findChildViewById(rootView, id);
      if (orderStabView == null) {
        break missingId;
      }

      id = R.id.toServiceOrder;
      TextView toServiceOrder = ViewBindings.findChildViewById(rootView, id);
      if (toServiceOrder == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is a LinearLayout.
      return new ActivityOrderbuyListBinding((LinearLayout) rootView, ivBack, orderPagerView,
          orderStabView, toServiceOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
