/*
 * Binds the seven id-bearing views of the login_choose_type layout to typed fields, including a
 * GifImageView from pl.droidsonroids.gif. The inflate overloads inflate the layout and delegate to
 * bind. bind checks each id in declaration order and either builds the binding with a
 * RelativeLayout root or throws a NullPointerException naming the first id it could not find.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.module.login.R;

import pl.droidsonroids.gif.GifImageView;

public final class LoginChooseTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivFinish;

  /**
   * Looked up with the GifImageView type, so a plain ImageView under llLoading makes bind throw
   * ClassCastException rather than a missing-id error.
   */
  @NonNull
  public final GifImageView llLoading;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TextView tvAgreeAndLogin;

  @NonNull
  public final TextView tvToLoginByPhone;

  /**
   * Only bind calls this, and only after each of the seven lookups returned a view.
   */
  private LoginChooseTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivFinish, @NonNull GifImageView llLoading, @NonNull LinearLayout llMiddle,
      @NonNull LinearLayout llPhone, @NonNull TextView tvAgreeAndLogin,
      @NonNull TextView tvToLoginByPhone) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivFinish = ivFinish;
    this.llLoading = llLoading;
    this.llMiddle = llMiddle;
    this.llPhone = llPhone;
    this.tvAgreeAndLogin = tvAgreeAndLogin;
    this.tvToLoginByPhone = tvToLoginByPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attaching the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when requested, so the inflater returns the layout root, which bind
    // must receive, instead of parent.
    View root = inflater.inflate(R.layout.login_choose_type, parent, false);
    // parent must not be null on this path, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginChooseTypeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks to the lines after this block with id still set to the failed
    // lookup, e.g. R.id.llMiddle if only that view is absent.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivFinish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.llLoading;
      GifImageView llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llMiddle;
      LinearLayout llMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.tvAgreeAndLogin;
      TextView tvAgreeAndLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeAndLogin == null) {
        break missingId;
      }

      id = R.id.tvToLoginByPhone;
      TextView tvToLoginByPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvToLoginByPhone == null) {
        break missingId;
      }

      // The cast requires login_choose_type to have a RelativeLayout root, matching the return
      // type of getRoot.
      return new LoginChooseTypeBinding((RelativeLayout) rootView, ivBg, ivFinish, llLoading,
          llMiddle, llPhone, tvAgreeAndLogin, tvToLoginByPhone);
    }
    // Converts the id to its resource name so the exception message is readable rather than
    // numeric.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
