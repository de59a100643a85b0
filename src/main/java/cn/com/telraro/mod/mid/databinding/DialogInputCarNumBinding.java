/*
 * Binds the dialog_input_car_num layout to fifteen view fields under a LinearLayout root: eleven
 * TextViews, a MyEditText, a KeyboardView and a nested LinearLayout. Both inflate overloads end in
 * bind, which walks the fifteen ids in a fixed order, keeps each view it finds and throws on the
 * first absent one. The constructor's parameter order matches that lookup order. A new required
 * view therefore needs a lookup, a constructor parameter and an assignment that line up.
 */
package cn.com.telraro.mod.mid.databinding;

import android.inputmethodservice.KeyboardView;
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
import cn.com.telraro.mod.mid.service.now.carabout.addcar.inputnum.MyEditText;

public final class DialogInputCarNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView carTypeNew;

  @NonNull
  public final TextView carTypeOil;

  /**
   * The field type is the project's MyEditText, so the view under R.id.etOil must be that class or
   * a subclass.
   */
  @NonNull
  public final MyEditText etOil;

  /**
   * This field is filled from R.id.keyboard_view. The field name and the id are spelled
   * differently.
   */
  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llWhenTypeOil;

  @NonNull
  public final TextView oilTv1;

  @NonNull
  public final TextView oilTv2;

  @NonNull
  public final TextView oilTv3;

  @NonNull
  public final TextView oilTv4;

  @NonNull
  public final TextView oilTv5;

  @NonNull
  public final TextView oilTv6;

  @NonNull
  public final TextView oilTv7;

  @NonNull
  public final TextView oilTv8;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Called only from bind, so each argument has already been found non-null.
   */
  private DialogInputCarNumBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView carTypeNew, @NonNull TextView carTypeOil, @NonNull MyEditText etOil,
      @NonNull KeyboardView keyboardView, @NonNull LinearLayout llWhenTypeOil,
      @NonNull TextView oilTv1, @NonNull TextView oilTv2, @NonNull TextView oilTv3,
      @NonNull TextView oilTv4, @NonNull TextView oilTv5, @NonNull TextView oilTv6,
      @NonNull TextView oilTv7, @NonNull TextView oilTv8, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.carTypeNew = carTypeNew;
    this.carTypeOil = carTypeOil;
    this.etOil = etOil;
    this.keyboardView = keyboardView;
    this.llWhenTypeOil = llWhenTypeOil;
    this.oilTv1 = oilTv1;
    this.oilTv2 = oilTv2;
    this.oilTv3 = oilTv3;
    this.oilTv4 = oilTv4;
    this.oilTv5 = oilTv5;
    this.oilTv6 = oilTv6;
    this.oilTv7 = oilTv7;
    this.oilTv8 = oilTv8;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputCarNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, so it returns the layout root. The parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.dialog_input_car_num, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputCarNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The check order is cancel, carTypeNew, carTypeOil, etOil, keyboard_view, llWhenTypeOil,
    // oilTv1 to oilTv8, then tvConfirm. Even when several views are absent, only the earliest
    // absent id is reported.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.carTypeNew;
      TextView carTypeNew = ViewBindings.findChildViewById(rootView, id);
      if (carTypeNew == null) {
        break missingId;
      }

      id = R.id.carTypeOil;
      TextView carTypeOil = ViewBindings.findChildViewById(rootView, id);
      if (carTypeOil == null) {
        break missingId;
      }

      id = R.id.etOil;
      // The found view is cast to MyEditText on assignment. A view of another class under this id
      // throws ClassCastException instead of the missing-view NullPointerException.
      MyEditText etOil = ViewBindings.findChildViewById(rootView, id);
      if (etOil == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.llWhenTypeOil;
      LinearLayout llWhenTypeOil = ViewBindings.findChildViewById(rootView, id);
      if (llWhenTypeOil == null) {
        break missingId;
      }

      id = R.id.oilTv1;
      TextView oilTv1 = ViewBindings.findChildViewById(rootView, id);
      if (oilTv1 == null) {
        break missingId;
      }

      id = R.id.oilTv2;
      TextView oilTv2 = ViewBindings.findChildViewById(rootView, id);
      if (oilTv2 == null) {
        break missingId;
      }

      id = R.id.oilTv3;
      TextView oilTv3 = ViewBindings.findChildViewById(rootView, id);
      if (oilTv3 == null) {
        break missingId;
      }

      id = R.id.oilTv4;
      TextView oilTv4 = ViewBindings.findChildViewById(rootView, id);
      if (oilTv4 == null) {
        break missingId;
      }

      id = R.id.oilTv5;
      TextView oilTv5 = ViewBindings.findChildViewById(rootView, id);
      if (oilTv5 == null) {
        break missingId;
      }

      id = R.id.oilTv6;
      TextView oilTv6 = ViewBindings.findChildViewById(rootView, id);
      if (oilTv6 == null) {
        break missingId;
      }

      id = R.id.oilTv7;
      TextView oilTv7 = ViewBindings.findChildViewById(rootView, id);
      if (oilTv7 == null) {
        break missingId;
      }

      id = R.id.oilTv8;
      TextView oilTv8 = ViewBindings.findChildViewById(rootView, id);
      if (oilTv8 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // If the root view is not a LinearLayout, this cast throws ClassCastException.
      return new DialogInputCarNumBinding((LinearLayout) rootView, cancel, carTypeNew, carTypeOil,
          etOil, keyboardView, llWhenTypeOil, oilTv1, oilTv2, oilTv3, oilTv4, oilTv5, oilTv6, oilTv7,
          oilTv8, tvConfirm);
    }
    // Example: with every view up to oilTv4 present and oilTv5 absent, id is R.id.oilTv5 and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
