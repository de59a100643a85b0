/*
 * Wraps the inflated header row and its single charName text view. inflate produces the view tree
 * and defers to bind, which is also the entry point for a header that is already inflated. bind
 * throws a NullPointerException naming charName when that view is absent.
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

/**
 * Binding for item_car_brand_type_char, the first-letter header of the brand list.
 */
public final class ItemCarBrandTypeCharBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView charName;

  /**
   * The constructor is private, so bind is the only way to build an instance and every instance
   * has passed its lookup.
   */
  private ItemCarBrandTypeCharBinding(@NonNull LinearLayout rootView, @NonNull TextView charName) {
    this.rootView = rootView;
    this.charName = charName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBrandTypeCharBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBrandTypeCharBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so it comes back as the header view for bind; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.item_car_brand_type_char, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBrandTypeCharBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.charName;
      TextView charName = ViewBindings.findChildViewById(rootView, id);
      if (charName == null) {
        break missingId;
      }

      return new ItemCarBrandTypeCharBinding((LinearLayout) rootView, charName);
    }
    // getResourceName turns the int id into its resource name, for example one ending in
    // id/charName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
