/*
 * Binds the dialog_add_car layout: a LinearLayout root with the text views cancel and confirm, the
 * carPicture image, the etCarNum EditText and the llChoosePic LinearLayout. The static inflate and
 * bind methods are the only way to get an instance, and a returned binding always has all five
 * children present.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class DialogAddCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView carPicture;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etCarNum;

  @NonNull
  public final LinearLayout llChoosePic;

  /**
   * Private; reached only from bind once all five lookups have succeeded.
   */
  private DialogAddCarBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull ImageView carPicture, @NonNull TextView confirm, @NonNull EditText etCarNum,
      @NonNull LinearLayout llChoosePic) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.carPicture = carPicture;
    this.confirm = confirm;
    this.etCarNum = etCarNum;
    this.llChoosePic = llChoosePic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is returned for bind; the parent only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_add_car, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.carPicture;
      ImageView carPicture = ViewBindings.findChildViewById(rootView, id);
      if (carPicture == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.etCarNum;
      EditText etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.llChoosePic;
      LinearLayout llChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePic == null) {
        break missingId;
      }

      // Needs a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogAddCarBinding((LinearLayout) rootView, cancel, carPicture, confirm, etCarNum,
          llChoosePic);
    }
    // id names the first failed lookup. With cancel present but carPicture missing, the message
    // ends with a name of the form package:id/carPicture.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
