/*
 * Binds the views of the activity_setting_pw layout to typed fields. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up twelve child views by id in a
 * fixed order and builds the instance only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing id. bind casts the root to RelativeLayout, so the
 * layout's root must be of that type. All fields are final and point into the tree returned by
 * getRoot.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivitySettingPwBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires to return
   * the inflated root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and the public view fields below are set once by the constructor from lookups that bind
   * has already checked for null, so callers need no null checks.
   */
  @NonNull
  public final Button forgetBtnNextView;

  @NonNull
  public final LinearLayout forgetStep2View;

  @NonNull
  public final TextView forgetTitleView;

  @NonNull
  public final EditText forgetpwSetpwAginEditView;

  @NonNull
  public final ImageView forgetpwSetpwAginHideIconView;

  @NonNull
  public final RelativeLayout forgetpwSetpwAginHideView;

  @NonNull
  public final EditText forgetpwSetpwEditView;

  @NonNull
  public final ImageView forgetpwSetpwHideIconView;

  @NonNull
  public final RelativeLayout forgetpwSetpwHideView;

  @NonNull
  public final RelativeLayout loginBackLy;

  @NonNull
  public final RelativeLayout loginBackView;

  @NonNull
  public final ImageView yxRegisterBackView;

  /**
   * Private so instances come only from bind, after every argument was found under the root.
   */
  private ActivitySettingPwBinding(@NonNull RelativeLayout rootView,
      @NonNull Button forgetBtnNextView, @NonNull LinearLayout forgetStep2View,
      @NonNull TextView forgetTitleView, @NonNull EditText forgetpwSetpwAginEditView,
      @NonNull ImageView forgetpwSetpwAginHideIconView,
      @NonNull RelativeLayout forgetpwSetpwAginHideView, @NonNull EditText forgetpwSetpwEditView,
      @NonNull ImageView forgetpwSetpwHideIconView,
      @NonNull RelativeLayout forgetpwSetpwHideView, @NonNull RelativeLayout loginBackLy,
      @NonNull RelativeLayout loginBackView, @NonNull ImageView yxRegisterBackView) {
    this.rootView = rootView;
    this.forgetBtnNextView = forgetBtnNextView;
    this.forgetStep2View = forgetStep2View;
    this.forgetTitleView = forgetTitleView;
    this.forgetpwSetpwAginEditView = forgetpwSetpwAginEditView;
    this.forgetpwSetpwAginHideIconView = forgetpwSetpwAginHideIconView;
    this.forgetpwSetpwAginHideView = forgetpwSetpwAginHideView;
    this.forgetpwSetpwEditView = forgetpwSetpwEditView;
    this.forgetpwSetpwHideIconView = forgetpwSetpwHideIconView;
    this.forgetpwSetpwHideView = forgetpwSetpwHideView;
    this.loginBackLy = loginBackLy;
    this.loginBackView = loginBackView;
    this.yxRegisterBackView = yxRegisterBackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater creates no layout params for the root, so the caller must
   * supply them when it attaches the root.
   */
  @NonNull
  public static ActivitySettingPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false builds the root's layout params from parent but
    // still returns the inflated root, which bind needs; attach true would return parent instead.
    View root = inflater.inflate(R.layout.activity_setting_pw, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPwBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup, so after a break it still names the view that was not
    // found.
    int id;
    // A break leaves this labeled block and skips construction; reaching the return means all
    // twelve lookups succeeded.
    missingId: {
      id = R.id.forget_btn_next_view;
      // findChildViewById searches the root's descendants, not the root itself, and yields null
      // when no view carries the id; each check after a call relies on that null.
      Button forgetBtnNextView = ViewBindings.findChildViewById(rootView, id);
      if (forgetBtnNextView == null) {
        break missingId;
      }

      id = R.id.forget_step2_view;
      LinearLayout forgetStep2View = ViewBindings.findChildViewById(rootView, id);
      if (forgetStep2View == null) {
        break missingId;
      }

      id = R.id.forget_title_view;
      TextView forgetTitleView = ViewBindings.findChildViewById(rootView, id);
      if (forgetTitleView == null) {
        break missingId;
      }

      id = R.id.forgetpw_setpw_agin_edit_view;
      EditText forgetpwSetpwAginEditView = ViewBindings.findChildViewById(rootView, id);
      if (forgetpwSetpwAginEditView == null) {
        break missingId;
      }

      id = R.id.forgetpw_setpw_agin_hide_icon_view;
      ImageView forgetpwSetpwAginHideIconView = ViewBindings.findChildViewById(rootView, id);
      if (forgetpwSetpwAginHideIconView == null) {
        break missingId;
      }

      id = R.id.forgetpw_setpw_agin_hide_view;
      RelativeLayout forgetpwSetpwAginHideView = ViewBindings.findChildViewById(rootView, id);
      if (forgetpwSetpwAginHideView == null) {
        break missingId;
      }

      id = R.id.forgetpw_setpw_edit_view;
      EditText forgetpwSetpwEditView = ViewBindings.findChildViewById(rootView, id);
      if (forgetpwSetpwEditView == null) {
        break missingId;
      }

      id = R.id.forgetpw_setpw_hide_icon_view;
      ImageView forgetpwSetpwHideIconView = ViewBindings.findChildViewById(rootView, id);
      if (forgetpwSetpwHideIconView == null) {
        break missingId;
      }

      id = R.id.forgetpw_setpw_hide_view;
      RelativeLayout forgetpwSetpwHideView = ViewBindings.findChildViewById(rootView, id);
      if (forgetpwSetpwHideView == null) {
        break missingId;
      }

      id = R.id.login_back_ly;
      RelativeLayout loginBackLy = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLy == null) {
        break missingId;
      }

      id = R.id.login_back_view;
      RelativeLayout loginBackView = ViewBindings.findChildViewById(rootView, id);
      if (loginBackView == null) {
        break missingId;
      }

      id = R.id.yx_register_back_view;
      ImageView yxRegisterBackView = ViewBindings.findChildViewById(rootView, id);
      if (yxRegisterBackView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivitySettingPwBinding((RelativeLayout) rootView, forgetBtnNextView,
          forgetStep2View, forgetTitleView, forgetpwSetpwAginEditView, forgetpwSetpwAginHideIconView,
          forgetpwSetpwAginHideView, forgetpwSetpwEditView, forgetpwSetpwHideIconView,
          forgetpwSetpwHideView, loginBackLy, loginBackView, yxRegisterBackView);
    }
    // Turns the numeric id into its resource name, so a missing forget_title_view, for example,
    // gives a message ending in id/forget_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
