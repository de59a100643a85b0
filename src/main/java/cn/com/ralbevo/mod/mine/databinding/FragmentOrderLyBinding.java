/*
 * Binds the fragment_order_ly layout, a RelativeLayout root holding a TextView, a ListView and a
 * LoadingView, to typed fields. inflate builds the tree and hands it to bind, which looks up the
 * three children in order. bind throws naming the first absent one; otherwise it calls the private
 * constructor.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.ralbevo.mod.mine.R;

public final class FragmentOrderLyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderEmptyView;

  @NonNull
  public final ListView orderListView;

  /**
   * The layout element with id order_loading_view must be a LoadingView or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LoadingView orderLoadingView;

  private FragmentOrderLyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView orderEmptyView, @NonNull ListView orderListView,
      @NonNull LoadingView orderLoadingView) {
    this.rootView = rootView;
    this.orderEmptyView = orderEmptyView;
    this.orderListView = orderListView;
    this.orderLoadingView = orderLoadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attachToRoot false so the layout root, not parent, comes back, and adds it to parent
   * afterwards only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentOrderLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_order_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderLyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.order_empty_view;
      TextView orderEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (orderEmptyView == null) {
        break missingId;
      }

      id = R.id.order_list_view;
      ListView orderListView = ViewBindings.findChildViewById(rootView, id);
      if (orderListView == null) {
        break missingId;
      }

      id = R.id.order_loading_view;
      LoadingView orderLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (orderLoadingView == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes after all three lookups, so a missing child is
      // reported before a wrong root class.
      return new FragmentOrderLyBinding((RelativeLayout) rootView, orderEmptyView, orderListView,
          orderLoadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
