/*
 * Binds the service_item_choosee_sort layout, a root LinearLayout with one required TextView
 * child, tvDistance. inflate creates the root and hands it to bind, which looks up that child and
 * fails fast if it is absent.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServiceItemChooseeSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDistance;

  /**
   * Private, so the one way to get an instance is through bind's check.
   */
  private ServiceItemChooseeSortBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemChooseeSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemChooseeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.service_item_choosee_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemChooseeSortBinding bind(@NonNull View rootView) {
    int id = R.id.tvDistance;
    TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
    // A null result means the layout has no tvDistance, and the id's resource name goes into the
    // exception.
    if (tvDistance == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ServiceItemChooseeSortBinding((LinearLayout) rootView, tvDistance);
  }
}
