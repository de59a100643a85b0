/*
 * Holds typed references to the twelve required views of the activity_my_hjl layout, whose root is
 * a RelativeLayout. A caller either inflates the layout through an inflate overload or hands an
 * inflated root to bind. Each path ends in bind, which resolves the views by id in a fixed order.
 * If any id is not found under the root, no instance is built and a NullPointerException names the
 * first missing id. Among the bound views are widgets from AppBarLayout, RecyclerView and
 * SmartRefreshLayout, so the layout and this class must agree on those types.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.mvvm.refresh.StatusView;
import cn.com.ralbevo.mod.mine.R;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityMyHjlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView hjlHave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout llTitle;

  @NonNull
  public final TextView recommendCode;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final SmartRefreshLayout sl;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  private ActivityMyHjlBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView hjlHave, @NonNull ImageView ivBack,
      @NonNull RelativeLayout llTitle, @NonNull TextView recommendCode, @NonNull RecyclerView rl,
      @NonNull SmartRefreshLayout sl, @NonNull StatusView statusView, @NonNull TextView tvAll,
      @NonNull TextView tvCopy, @NonNull TextView tvIn, @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.hjlHave = hjlHave;
    this.ivBack = ivBack;
    this.llTitle = llTitle;
    this.recommendCode = recommendCode;
    this.rl = rl;
    this.sl = sl;
    this.statusView = statusView;
    this.tvAll = tvAll;
    this.tvCopy = tvCopy;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyHjlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root keeps no parent-derived LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyHjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so root is the layout's own root and
    // can be passed to bind. Attaching then happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_hjl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyHjlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared throw. Because id is
    // reassigned just before each lookup, the throw reports whichever view was missing. For
    // example, if sl is absent, the five views before rl and rl itself are found, and then the
    // break leaves id at R.id.sl.
    missingId: {
      id = R.id.appBarLayout;
      // The result is cast to the declared type, so a layout that uses a different class for this
      // id throws ClassCastException rather than the missing-view error.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.hjlHave;
      TextView hjlHave = ViewBindings.findChildViewById(rootView, id);
      if (hjlHave == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_title;
      RelativeLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recommendCode;
      TextView recommendCode = ViewBindings.findChildViewById(rootView, id);
      if (recommendCode == null) {
        break missingId;
      }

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

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvIn;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tvOut;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout.
      return new ActivityMyHjlBinding((RelativeLayout) rootView, appBarLayout, hjlHave, ivBack,
          llTitle, recommendCode, rl, sl, statusView, tvAll, tvCopy, tvIn, tvOut);
    }
    // getResourceName gives the full package:id/name form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
