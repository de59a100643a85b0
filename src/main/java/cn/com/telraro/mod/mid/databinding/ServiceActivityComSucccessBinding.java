/*
 * Binds the service_activity_com_succcess layout, whose RelativeLayout root has one required
 * child, tvDown, exposed as a field. Inflation hands the root to bind, which either returns a
 * binding holding both views or throws, naming the missing id.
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

public final class ServiceActivityComSucccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDown;

  private ServiceActivityComSucccessBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDown) {
    this.rootView = rootView;
    this.tvDown = tvDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActivityComSucccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityComSucccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call because the parent only supplies layout params;
    // addView below attaches when asked, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.service_activity_com_succcess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityComSucccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvDown;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      // Reached only when tvDown was found; the cast fails if the root is not a RelativeLayout.
      return new ServiceActivityComSucccessBinding((RelativeLayout) rootView, tvDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
