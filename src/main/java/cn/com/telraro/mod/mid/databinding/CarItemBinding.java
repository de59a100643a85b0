/*
 * Wraps the car_item layout: a RelativeLayout root with the catNum text, an image and the text
 * views tvDelete, tvEdit, tvSetDef and tvTopDef. bind resolves each child once and keeps it in a
 * final field, so later reads of the fields need no further lookups.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class CarItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView catNum;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvSetDef;

  @NonNull
  public final TextView tvTopDef;

  /**
   * Only bind calls this, passing views already checked, so no field is ever null.
   */
  private CarItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView catNum,
      @NonNull ImageView image, @NonNull TextView tvDelete, @NonNull TextView tvEdit,
      @NonNull TextView tvSetDef, @NonNull TextView tvTopDef) {
    this.rootView = rootView;
    this.catNum = catNum;
    this.image = image;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvSetDef = tvSetDef;
    this.tvTopDef = tvTopDef;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which leaves the caller to add getRoot()
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, shapes the root's layout params, but the inflater never attaches;
    // attaching happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.car_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with both catNum and image absent
      // only catNum is reported.
      id = R.id.catNum;
      TextView catNum = ViewBindings.findChildViewById(rootView, id);
      if (catNum == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvSetDef;
      TextView tvSetDef = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDef == null) {
        break missingId;
      }

      id = R.id.tvTopDef;
      TextView tvTopDef = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDef == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the inflated root is a RelativeLayout.
      return new CarItemBinding((RelativeLayout) rootView, catNum, image, tvDelete, tvEdit,
          tvSetDef, tvTopDef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
