/*
 * Gives typed access to the mall_special_title_type layout: a RelativeLayout root, a nested
 * RelativeLayout and two TextViews. Callers inflate through either overload or call bind on an
 * existing view. Both paths resolve the three children in a fixed order and fail fast on the first
 * one missing.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class MallSpecialTitleTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found by id under the root, separate from rootView itself.
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  private MallSpecialTitleTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvIndex, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallSpecialTitleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallSpecialTitleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mall_special_title_type, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, so attachToParent true with a null parent cannot
      // succeed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallSpecialTitleTypeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run rlTop, then tvIndex, then tvTitle. The first null ends the block with id set to
    // that lookup, so when two views are missing only the earlier one is reported.
    missingId: {
      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so it must itself be a RelativeLayout.
      return new MallSpecialTitleTypeBinding((RelativeLayout) rootView, rlTop, tvIndex, tvTitle);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/tvIndex, which
    // makes the failing view readable in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
