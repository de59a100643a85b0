/*
 * Wraps the view tree of the service_order_list_fragment layout so callers reach its RecyclerView,
 * SmartRefreshLayout and StatusView through typed fields. Both inflate overloads end in bind,
 * which looks up the three children by ID in field order and builds the instance only when all
 * three exist.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.mvvm.refresh.StatusView;
import cn.com.telraro.mod.mid.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ServiceOrderListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SmartRefreshLayout sl;

  @NonNull
  public final StatusView statusView;

  private ServiceOrderListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rl, @NonNull SmartRefreshLayout sl, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.rl = rl;
    this.sl = sl;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceOrderListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the parent still supplies layout params, then
    // attaches by hand below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.service_order_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceOrderListFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.sl;
      SmartRefreshLayout sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new ServiceOrderListFragmentBinding((FrameLayout) rootView, rl, sl, statusView);
    }
    // Reached only by a break, so id holds the lookup that failed: with rl found and sl absent, id
    // is R.id.sl and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
