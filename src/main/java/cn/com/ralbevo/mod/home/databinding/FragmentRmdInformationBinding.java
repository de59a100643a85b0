/*
 * Binds the layout R.layout.fragment_rmd_information: inflate builds it and bind requires a
 * LinearLayout root containing a ListViewNesting with id imformation_listview, exposed as
 * imformationListview. bind returns only when that child is found and otherwise throws a
 * NullPointerException naming the id, so getRoot and the field are never null on an instance.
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

import cn.com.dk.view.ListViewNesting;
import cn.com.ralbevo.mod.home.R;

public final class FragmentRmdInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListViewNesting imformationListview;

  private FragmentRmdInformationBinding(@NonNull LinearLayout rootView,
      @NonNull ListViewNesting imformationListview) {
    this.rootView = rootView;
    this.imformationListview = imformationListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRmdInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRmdInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rmd_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRmdInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that could not be found.
    int id;
    missingId: {
      id = R.id.imformation_listview;
      // The result type is inferred from the variable, so a view with this id that is not a
      // ListViewNesting throws ClassCastException rather than taking the missing-view path.
      ListViewNesting imformationListview = ViewBindings.findChildViewById(rootView, id);
      if (imformationListview == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentRmdInformationBinding((LinearLayout) rootView, imformationListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
