/*
 * Binds the model_sel_item_view layout, a LinearLayout root with one TextView child, to typed
 * fields. The root appears twice: as rootView and as modeselItemView, which is the same object.
 * Only the TextView needs a lookup, so it is the only id that can be reported as missing.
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

public final class ModelSelItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView modeselItemTxtView;

  /**
   * The same object as rootView, since bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final LinearLayout modeselItemView;

  private ModelSelItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView modeselItemTxtView, @NonNull LinearLayout modeselItemView) {
    this.rootView = rootView;
    this.modeselItemTxtView = modeselItemTxtView;
    this.modeselItemView = modeselItemView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always gives a fresh, unattached root. addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.model_sel_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSelItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup can fail here, so the exception can only ever name modesel_item_txt_view.
    missingId: {
      id = R.id.modesel_item_txt_view;
      TextView modeselItemTxtView = ViewBindings.findChildViewById(rootView, id);
      if (modeselItemTxtView == null) {
        break missingId;
      }

      // No findChildViewById call is needed because this view is the root. A root that is not a
      // LinearLayout throws ClassCastException here, before the constructor runs.
      LinearLayout modeselItemView = (LinearLayout) rootView;

      return new ModelSelItemViewBinding((LinearLayout) rootView, modeselItemTxtView,
          modeselItemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
