/*
 * Binds the statecode_header_view layout: a LinearLayout root holding a ListViewNesting under
 * statecode_header_list and a TextView under statecode_header_text. inflate feeds the inflated
 * root into bind. bind looks up the list first and then the text, and builds the binding only if
 * both exist.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.module.login.R;
import cn.com.dk.view.ListViewNesting;

public final class StatecodeHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound by its exact ListViewNesting type, so a view of another type under this id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final ListViewNesting statecodeHeaderList;

  @NonNull
  public final TextView statecodeHeaderText;

  private StatecodeHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewNesting statecodeHeaderList, @NonNull TextView statecodeHeaderText) {
    this.rootView = rootView;
    this.statecodeHeaderList = statecodeHeaderList;
    this.statecodeHeaderText = statecodeHeaderText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatecodeHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatecodeHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflated root, not parent, comes back for bind; attaching
    // happens afterwards if requested.
    View root = inflater.inflate(R.layout.statecode_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatecodeHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // If both views are absent, only statecode_header_list is reported, since the list is checked
    // first and the break happens there.
    missingId: {
      id = R.id.statecode_header_list;
      ListViewNesting statecodeHeaderList = ViewBindings.findChildViewById(rootView, id);
      if (statecodeHeaderList == null) {
        break missingId;
      }

      id = R.id.statecode_header_text;
      TextView statecodeHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (statecodeHeaderText == null) {
        break missingId;
      }

      return new StatecodeHeaderViewBinding((LinearLayout) rootView, statecodeHeaderList,
          statecodeHeaderText);
    }
    // At this point id holds one of the two R.id values, so the name lookup has a real resource to
    // resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
