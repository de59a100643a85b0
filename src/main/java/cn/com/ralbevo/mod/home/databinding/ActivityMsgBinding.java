/*
 * Binds the activity_msg layout, giving typed access to a ViewPager, a SlidingTabLayout and a
 * TTCBTitleBarView under a LinearLayout root. inflate loads the layout and delegates to bind,
 * which looks up each view by ID in the order pager, tab layout, title bar and builds the binding
 * only if all three exist. A missing view ends binding with a NullPointerException naming its ID.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.telraro.mod.mid.view.TTCBTitleBarView;
import cn.com.ralbevo.mod.home.R;

import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager ttcbMsgPagerView;

  @NonNull
  public final SlidingTabLayout ttcbMsgStabView;

  @NonNull
  public final TTCBTitleBarView ttcbTitlebarView;

  private ActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull ViewPager ttcbMsgPagerView,
      @NonNull SlidingTabLayout ttcbMsgStabView, @NonNull TTCBTitleBarView ttcbTitlebarView) {
    this.rootView = rootView;
    this.ttcbMsgPagerView = ttcbMsgPagerView;
    this.ttcbMsgStabView = ttcbMsgStabView;
    this.ttcbTitlebarView = ttcbTitlebarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ttcb_msg_pager_view;
      // findChildViewById returns the view typed to the declared field type, so a view with this
      // ID but another class fails with ClassCastException instead of reaching the null check.
      ViewPager ttcbMsgPagerView = ViewBindings.findChildViewById(rootView, id);
      if (ttcbMsgPagerView == null) {
        break missingId;
      }

      id = R.id.ttcb_msg_stab_view;
      SlidingTabLayout ttcbMsgStabView = ViewBindings.findChildViewById(rootView, id);
      if (ttcbMsgStabView == null) {
        break missingId;
      }

      id = R.id.ttcb_titlebar_view;
      TTCBTitleBarView ttcbTitlebarView = ViewBindings.findChildViewById(rootView, id);
      if (ttcbTitlebarView == null) {
        break missingId;
      }

      return new ActivityMsgBinding((LinearLayout) rootView, ttcbMsgPagerView, ttcbMsgStabView,
          ttcbTitlebarView);
    }
    // id holds whichever of the three lookups failed first, e.g. ttcb_titlebar_view when only the
    // title bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
