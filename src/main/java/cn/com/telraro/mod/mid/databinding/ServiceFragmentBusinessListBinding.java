/*
 * Binds the service_fragment_business_list layout and exposes no children, only its
 * ConstraintLayout root through getRoot. Both inflate overloads end in bind, which does nothing
 * but check for null and cast.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.com.telraro.mod.mid.R;

public final class ServiceFragmentBusinessListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ServiceFragmentBusinessListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceFragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentBusinessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_fragment_business_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentBusinessListBinding bind(@NonNull View rootView) {
    // No view is looked up by id here. The only failures are a null root at this check and a
    // ClassCastException on the next line if the root is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ServiceFragmentBusinessListBinding((ConstraintLayout) rootView);
  }
}
