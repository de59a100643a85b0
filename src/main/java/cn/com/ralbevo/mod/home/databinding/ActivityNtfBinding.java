/*
 * Binds the activity_ntf layout, whose LinearLayout root must contain a ListView with ID
 * ntf_listview. inflate loads the layout and calls bind, which returns the binding when the list
 * is found and otherwise throws a NullPointerException naming the ID.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.home.R;

public final class ActivityNtfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView ntfListview;

  private ActivityNtfBinding(@NonNull LinearLayout rootView, @NonNull ListView ntfListview) {
    this.rootView = rootView;
    this.ntfListview = ntfListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNtfBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ntf, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNtfBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With a single lookup, the only ID that can reach the error path is ntf_listview.
    missingId: {
      id = R.id.ntf_listview;
      ListView ntfListview = ViewBindings.findChildViewById(rootView, id);
      if (ntfListview == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityNtfBinding((LinearLayout) rootView, ntfListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
