/*
 * Binds the service_item_business_tag layout, whose root LinearLayout is exposed both through
 * getRoot and as the public field rootViewM, and whose one looked-up child is tvTag. inflate
 * passes a fresh root to bind, and bind rejects any root that lacks tvTag.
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

public final class ServiceItemBusinessTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a separate child, which gives callers public typed access to
   * the root.
   */
  @NonNull
  public final LinearLayout rootViewM;

  @NonNull
  public final TextView tvTag;

  private ServiceItemBusinessTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootViewM, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.rootViewM = rootViewM;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBusinessTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBusinessTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. If attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.service_item_business_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBusinessTagBinding bind(@NonNull View rootView) {
    // This cast runs before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the tvTag check.
    LinearLayout rootViewM = (LinearLayout) rootView;

    int id = R.id.tvTag;
    TextView tvTag = ViewBindings.findChildViewById(rootView, id);
    if (tvTag == null) {
      // Converts the numeric id into its resource name so the exception text names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ServiceItemBusinessTagBinding((LinearLayout) rootView, rootViewM, tvTag);
  }
}
