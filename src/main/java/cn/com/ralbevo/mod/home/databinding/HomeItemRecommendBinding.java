/*
 * Wraps the home_item_recommend layout so callers get its LinearLayout root and three child views
 * as typed final fields. Both inflate overloads build the view tree and pass it to bind, and bind
 * also accepts a tree inflated elsewhere. bind checks the children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding never holds a
 * null view.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.view.DottedLineView;
import cn.com.ralbevo.mod.home.R;

public final class HomeItemRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DottedLineView lineRecommend;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvRecommend;

  private HomeItemRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull DottedLineView lineRecommend, @NonNull LinearLayout llText,
      @NonNull TextView tvRecommend) {
    this.rootView = rootView;
    this.lineRecommend = lineRecommend;
    this.llText = llText;
    this.tvRecommend = tvRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent, when given, still shapes the root's layout params. If attachToParent is true
    // and parent is null, addView throws.
    View root = inflater.inflate(R.layout.home_item_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemRecommendBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw below with id
    // still set to the failed lookup; if llText and tvRecommend are both absent, the message names
    // llText because it is checked first.
    missingId: {
      id = R.id.lineRecommend;
      DottedLineView lineRecommend = ViewBindings.findChildViewById(rootView, id);
      if (lineRecommend == null) {
        break missingId;
      }

      id = R.id.llText;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.tvRecommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      return new HomeItemRecommendBinding((LinearLayout) rootView, lineRecommend, llText,
          tvRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
