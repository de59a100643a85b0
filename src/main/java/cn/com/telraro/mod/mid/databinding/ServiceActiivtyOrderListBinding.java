/*
 * Binds the service_actiivty_order_list layout, a LinearLayout root with a FrameLayout, an
 * NTabLayout, a TextView and a ViewPager2, to typed fields. Either inflate overload builds the
 * tree and passes it to bind. bind finds the four children in a fixed order and constructs the
 * binding only when all exist; otherwise a NullPointerException names the first missing id.
 */
package cn.com.telraro.mod.mid.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import cn.com.dk.lib.view.tablay.NTabLayout;
import cn.com.telraro.mod.mid.R;

public final class ServiceActiivtyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a FrameLayout. The lookup in bind casts to that type, so the view with this id must
   * be one.
   */
  @NonNull
  public final FrameLayout ivBack;

  /**
   * An NTabLayout from a separate library, looked up second.
   */
  @NonNull
  public final NTabLayout tabLayout;

  @NonNull
  public final TextView toServiceOrder;

  /**
   * Looked up last. When several children are missing, it is reported only if the three before it
   * were all found.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, with arguments in lookup order, so each instance holds four non-null children.
   */
  private ServiceActiivtyOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout ivBack, @NonNull NTabLayout tabLayout,
      @NonNull TextView toServiceOrder, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.toServiceOrder = toServiceOrder;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActiivtyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActiivtyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the inflated root, not parent, which bind needs.
    // Attaching below requires parent to be non-null.
    View root = inflater.inflate(R.layout.service_actiivty_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActiivtyOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run ivBack, tabLayout, toServiceOrder, viewPager. The first null breaks here with id
    // still set, so a layout missing both tabLayout and viewPager reports only tabLayout.
    missingId: {
      id = R.id.ivBack;
      FrameLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      NTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toServiceOrder;
      TextView toServiceOrder = ViewBindings.findChildViewById(rootView, id);
      if (toServiceOrder == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root element must be one.
      return new ServiceActiivtyOrderListBinding((LinearLayout) rootView, ivBack, tabLayout,
          toServiceOrder, viewPager);
    }
    // Converts the failed int id to its package:id/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
