/*
 * Binds the service_item_choosee_distance layout, a root LinearLayout whose one required child is
 * the TextView tvDistance. inflate builds the root and passes it to bind, and bind checks that
 * child before building the instance.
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

public final class ServiceItemChooseeDistanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDistance;

  /**
   * Private, so every instance comes from bind with tvDistance already found.
   */
  private ServiceItemChooseeDistanceBinding(@NonNull LinearLayout rootView,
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
  public static ServiceItemChooseeDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no container layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemChooseeDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; attaching is done separately and needs parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_item_choosee_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemChooseeDistanceBinding bind(@NonNull View rootView) {
    int id = R.id.tvDistance;
    TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
    // If the layout has no tvDistance, the lookup returns null and bind throws
    // NullPointerException naming that id.
    if (tvDistance == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new ServiceItemChooseeDistanceBinding((LinearLayout) rootView, tvDistance);
  }
}
