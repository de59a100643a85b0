/*
 * Binds the fragment_cls layout to six views under a LinearLayout root: a DKGridView, a ListView,
 * two ImageViews, a RelativeLayout and a nested LinearLayout. Callers inflate through either
 * overload or pass an existing tree to bind. bind finds each id in order and stops at the first
 * missing one with a NullPointerException that carries its resource name.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.DKGridView;
import cn.com.telraro.mod.mid.R;

public final class FragmentClsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is filled from R.id.cls_left_gridview. Likewise clsLeftListview comes from
   * cls_left_listview, and searchBar comes from search_bar.
   */
  @NonNull
  public final DKGridView clsLeftGridview;

  @NonNull
  public final ListView clsLeftListview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RelativeLayout llSearch;

  @NonNull
  public final LinearLayout searchBar;

  /**
   * Reached only from bind, so all six views are non-null.
   */
  private FragmentClsBinding(@NonNull LinearLayout rootView,
      @NonNull DKGridView clsLeftGridview, @NonNull ListView clsLeftListview,
      @NonNull ImageView ivBack, @NonNull ImageView ivTop, @NonNull RelativeLayout llSearch,
      @NonNull LinearLayout searchBar) {
    this.rootView = rootView;
    this.clsLeftGridview = clsLeftGridview;
    this.clsLeftListview = clsLeftListview;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.llSearch = llSearch;
    this.searchBar = searchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflate time so the layout root is returned. The parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_cls, parent, false);
    if (attachToParent) {
      // This needs a non-null parent when attachToParent is true, otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The check order is cls_left_gridview, cls_left_listview, ivBack, ivTop, llSearch,
    // search_bar.
    missingId: {
      id = R.id.cls_left_gridview;
      // The assignment casts to DKGridView, so a view of another class under this id throws
      // ClassCastException rather than being reported as missing.
      DKGridView clsLeftGridview = ViewBindings.findChildViewById(rootView, id);
      if (clsLeftGridview == null) {
        break missingId;
      }

      id = R.id.cls_left_listview;
      ListView clsLeftListview = ViewBindings.findChildViewById(rootView, id);
      if (clsLeftListview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.llSearch;
      RelativeLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.search_bar;
      LinearLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new FragmentClsBinding((LinearLayout) rootView, clsLeftGridview, clsLeftListview,
          ivBack, ivTop, llSearch, searchBar);
    }
    // Example: if the grid, list and both ImageViews are found but llSearch is not, the message
    // names R.id.llSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
