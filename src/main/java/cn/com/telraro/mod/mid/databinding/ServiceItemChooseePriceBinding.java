/*
 * Binds the service_item_choosee_price layout: its root LinearLayout, exposed again as rootViewM,
 * and one TextView child, tvDistance. inflate passes a new root to bind, and bind returns an
 * instance only when tvDistance is found.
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

public final class ServiceItemChooseePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView, published as a public field.
   */
  @NonNull
  public final LinearLayout rootViewM;

  @NonNull
  public final TextView tvDistance;

  private ServiceItemChooseePriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootViewM, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.rootViewM = rootViewM;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemChooseePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemChooseePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives layout params only; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.service_item_choosee_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemChooseePriceBinding bind(@NonNull View rootView) {
    // Cast first, so a root of another type fails with ClassCastException before the tvDistance
    // check runs.
    LinearLayout rootViewM = (LinearLayout) rootView;

    int id = R.id.tvDistance;
    TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
    if (tvDistance == null) {
      // Builds the error text from the resource name of the id that was not found.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ServiceItemChooseePriceBinding((LinearLayout) rootView, rootViewM, tvDistance);
  }
}
