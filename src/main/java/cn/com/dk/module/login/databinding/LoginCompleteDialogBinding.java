/*
 * Binds eleven views of the login_complete_dialog layout, whose root is a LinearLayout, to typed
 * public fields. Either inflate overload inflates the layout and leads into bind. bind resolves
 * each id in the order the fields are declared and stops at the first absent one, reporting it by
 * resource name in a NullPointerException. Otherwise it passes all eleven views to the private
 * constructor.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.module.login.R;
import cn.com.dk.view.CircleImageView;

public final class LoginCompleteDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type, and getRoot returns it with
   * that type rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivChoosePic;

  /**
   * Declared as the project's CircleImageView, so bind succeeds only if the view under ivHeader
   * has that type.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivMen;

  @NonNull
  public final LinearLayout llMan;

  @NonNull
  public final LinearLayout llMen;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvMen;

  @NonNull
  public final TextView tvOk;

  /**
   * Arguments follow the same order as the lookups in bind, and each is stored as given.
   */
  private LoginCompleteDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivChoosePic, @NonNull CircleImageView ivHeader, @NonNull ImageView ivMan,
      @NonNull ImageView ivMen, @NonNull LinearLayout llMan, @NonNull LinearLayout llMen,
      @NonNull RelativeLayout rlHeader, @NonNull TextView tvMan, @NonNull TextView tvMen,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivChoosePic = ivChoosePic;
    this.ivHeader = ivHeader;
    this.ivMan = ivMan;
    this.ivMen = ivMen;
    this.llMan = llMan;
    this.llMen = llMen;
    this.rlHeader = rlHeader;
    this.tvMan = tvMan;
    this.tvMen = tvMen;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCompleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCompleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the dialog root itself, which bind needs, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.login_complete_dialog, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCompleteDialogBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, when a check breaks out, the error path knows which id
    // was missing.
    int id;
    missingId: {
      id = R.id.etName;
      // Null here means no descendant of the root has this id, and each following null check turns
      // that into a break.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivChoosePic;
      ImageView ivChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (ivChoosePic == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMan;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = R.id.ivMen;
      ImageView ivMen = ViewBindings.findChildViewById(rootView, id);
      if (ivMen == null) {
        break missingId;
      }

      id = R.id.llMan;
      LinearLayout llMan = ViewBindings.findChildViewById(rootView, id);
      if (llMan == null) {
        break missingId;
      }

      id = R.id.llMen;
      LinearLayout llMen = ViewBindings.findChildViewById(rootView, id);
      if (llMen == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvMan;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = R.id.tvMen;
      TextView tvMen = ViewBindings.findChildViewById(rootView, id);
      if (tvMen == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LoginCompleteDialogBinding((LinearLayout) rootView, etName, ivChoosePic, ivHeader,
          ivMan, ivMen, llMan, llMen, rlHeader, tvMan, tvMen, tvOk);
    }
    // If the layout lacks tvOk, for example, id still equals R.id.tvOk and the message ends with
    // id/tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
