/*
 * Binds R.layout.fragment_rmd_wares, whose LinearLayout root must contain a DKGridView with id
 * home_wares_item_gridview. Both inflate overloads end in bind, so an inflated layout without that
 * grid fails at once with a NullPointerException naming the id instead of producing an instance
 * with a null field.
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

import cn.com.dk.view.DKGridView;
import cn.com.ralbevo.mod.home.R;

public final class FragmentRmdWaresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DKGridView homeWaresItemGridview;

  private FragmentRmdWaresBinding(@NonNull LinearLayout rootView,
      @NonNull DKGridView homeWaresItemGridview) {
    this.rootView = rootView;
    this.homeWaresItemGridview = homeWaresItemGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root is left unattached and without layout params
   * from a container.
   */
  @NonNull
  public static FragmentRmdWaresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRmdWaresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rmd_wares, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRmdWaresBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that could not be found.
    int id;
    missingId: {
      id = R.id.home_wares_item_gridview;
      DKGridView homeWaresItemGridview = ViewBindings.findChildViewById(rootView, id);
      if (homeWaresItemGridview == null) {
        break missingId;
      }

      return new FragmentRmdWaresBinding((LinearLayout) rootView, homeWaresItemGridview);
    }
    // Resolves the id still set by the failed lookup, so the message ends in a name such as
    // :id/home_wares_item_gridview rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
