/*
 * Binds the dialog_use_hjl layout to five views under a LinearLayout root: an EditText, a
 * KeyboardView and three TextViews. Inflation and binding share one path, since both inflate
 * overloads call bind. bind throws NullPointerException naming the first required id it cannot
 * find.
 */
package cn.com.telraro.mod.mid.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class DialogUseHjlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final KeyboardView keyboardView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHave;

  /**
   * Only bind calls this, after all five lookups succeeded.
   */
  private DialogUseHjlBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull EditText etCount, @NonNull KeyboardView keyboardView, @NonNull TextView tvConfirm,
      @NonNull TextView tvHave) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etCount = etCount;
    this.keyboardView = keyboardView;
    this.tvConfirm = tvConfirm;
    this.tvHave = tvHave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseHjlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseHjlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time, so the returned view is the layout root. The parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.dialog_use_hjl, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseHjlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups go cancel, etCount, keyboard_view, tvConfirm, tvHave, and they stop at the first one
    // that comes back null.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.etCount;
      // The cast is to EditText, so any EditText subclass under R.id.etCount is accepted.
      EditText etCount = ViewBindings.findChildViewById(rootView, id);
      if (etCount == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      KeyboardView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvHave;
      TextView tvHave = ViewBindings.findChildViewById(rootView, id);
      if (tvHave == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this throws ClassCastException.
      return new DialogUseHjlBinding((LinearLayout) rootView, cancel, etCount, keyboardView,
          tvConfirm, tvHave);
    }
    // Example: if only tvHave is missing, the four earlier lookups pass, id ends as R.id.tvHave,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
