/*
 * Binds the activity_login_by_pw layout to typed references. The layout is inflated or taken from
 * an existing root, its sixteen required children are looked up by ID, and each is held in a final
 * public field, with the root available from getRoot. Both inflate overloads delegate to bind,
 * which alone calls the private constructor once every lookup has succeeded. A missing child makes
 * bind throw a NullPointerException naming the first absent ID, so a returned binding never holds
 * a null view.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.module.login.R;

/**
 * Immutable after construction: every field is final and is set once from the values that bind
 * resolved.
 */
public final class ActivityLoginByPwBinding implements ViewBinding {
  /**
   * Holds the view that was handed to bind, cast to RelativeLayout. getRoot returns it, so a
   * caller can pass it to setContentView or add it to a container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loginBackLy;

  @NonNull
  public final RelativeLayout loginBackView;

  /**
   * The ID login_btn_view is bound as a Button here but as a TextView in the authcode binding.
   * Each binding types the field from its own layout, and a mismatch throws ClassCastException in
   * bind.
   */
  @NonNull
  public final Button loginBtnView;

  @NonNull
  public final RelativeLayout loginDeleteView;

  @NonNull
  public final TextView loginForgetPwView;

  @NonNull
  public final ImageView loginHideIconView;

  @NonNull
  public final RelativeLayout loginHideView;

  @NonNull
  public final EditText loginMobileView;

  /**
   * Typed as plain View, so any view class under login_number_line_view is accepted. The same
   * holds for loginPwLineView.
   */
  @NonNull
  public final View loginNumberLineView;

  @NonNull
  public final TextView loginNumberTxtView;

  @NonNull
  public final ImageView loginNumberView;

  @NonNull
  public final EditText loginPwEditView;

  @NonNull
  public final ImageView loginPwIconView;

  @NonNull
  public final View loginPwLineView;

  @NonNull
  public final TextView loginTitleAuthcodeView;

  @NonNull
  public final ImageView yxRegisterBackView;

  private ActivityLoginByPwBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loginBackLy, @NonNull RelativeLayout loginBackView,
      @NonNull Button loginBtnView, @NonNull RelativeLayout loginDeleteView,
      @NonNull TextView loginForgetPwView, @NonNull ImageView loginHideIconView,
      @NonNull RelativeLayout loginHideView, @NonNull EditText loginMobileView,
      @NonNull View loginNumberLineView, @NonNull TextView loginNumberTxtView,
      @NonNull ImageView loginNumberView, @NonNull EditText loginPwEditView,
      @NonNull ImageView loginPwIconView, @NonNull View loginPwLineView,
      @NonNull TextView loginTitleAuthcodeView, @NonNull ImageView yxRegisterBackView) {
    this.rootView = rootView;
    this.loginBackLy = loginBackLy;
    this.loginBackView = loginBackView;
    this.loginBtnView = loginBtnView;
    this.loginDeleteView = loginDeleteView;
    this.loginForgetPwView = loginForgetPwView;
    this.loginHideIconView = loginHideIconView;
    this.loginHideView = loginHideView;
    this.loginMobileView = loginMobileView;
    this.loginNumberLineView = loginNumberLineView;
    this.loginNumberTxtView = loginNumberTxtView;
    this.loginNumberView = loginNumberView;
    this.loginPwEditView = loginPwEditView;
    this.loginPwIconView = loginPwIconView;
    this.loginPwLineView = loginPwLineView;
    this.loginTitleAuthcodeView = loginTitleAuthcodeView;
    this.yxRegisterBackView = yxRegisterBackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The root then gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the call returns the inflated root rather than the parent.
    // When a parent is given, it only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_login_by_pw, parent, false);
    // Attaching is done separately through addView. Passing true with a null parent throws a
    // NullPointerException at that call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByPwBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves the failed ID there for the
    // message. The return inside the block means the code below it runs only when a view is
    // missing.
    missingId: {
      // The lookups run in a fixed order, so if both login_back_ly and login_pw_edit_view were
      // absent, only login_back_ly would be reported.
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

      id = R.id.login_btn_view;
      // The lookup's generic result is cast at this assignment. If the view with this ID is not a
      // Button, a ClassCastException is thrown rather than breaking out to the missing-ID path.
      Button loginBtnView = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnView == null) {
        break missingId;
      }

      id = R.id.login_delete_view;
      RelativeLayout loginDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (loginDeleteView == null) {
        break missingId;
      }

      id = R.id.login_forget_pw_view;
      TextView loginForgetPwView = ViewBindings.findChildViewById(rootView, id);
      if (loginForgetPwView == null) {
        break missingId;
      }

      id = R.id.login_hide_icon_view;
      ImageView loginHideIconView = ViewBindings.findChildViewById(rootView, id);
      if (loginHideIconView == null) {
        break missingId;
      }

      id = R.id.login_hide_view;
      RelativeLayout loginHideView = ViewBindings.findChildViewById(rootView, id);
      if (loginHideView == null) {
        break missingId;
      }

      id = R.id.login_mobile_view;
      EditText loginMobileView = ViewBindings.findChildViewById(rootView, id);
      if (loginMobileView == null) {
        break missingId;
      }

      id = R.id.login_number_line_view;
      View loginNumberLineView = ViewBindings.findChildViewById(rootView, id);
      if (loginNumberLineView == null) {
        break missingId;
      }

      id = R.id.login_number_txt_view;
      TextView loginNumberTxtView = ViewBindings.findChildViewById(rootView, id);
      if (loginNumberTxtView == null) {
        break missingId;
      }

      id = R.id.login_number_view;
      ImageView loginNumberView = ViewBindings.findChildViewById(rootView, id);
      if (loginNumberView == null) {
        break missingId;
      }

      id = R.id.login_pw_edit_view;
      EditText loginPwEditView = ViewBindings.findChildViewById(rootView, id);
      if (loginPwEditView == null) {
        break missingId;
      }

      id = R.id.login_pw_icon_view;
      ImageView loginPwIconView = ViewBindings.findChildViewById(rootView, id);
      if (loginPwIconView == null) {
        break missingId;
      }

      id = R.id.login_pw_line_view;
      View loginPwLineView = ViewBindings.findChildViewById(rootView, id);
      if (loginPwLineView == null) {
        break missingId;
      }

      id = R.id.login_title_authcode_view;
      TextView loginTitleAuthcodeView = ViewBindings.findChildViewById(rootView, id);
      if (loginTitleAuthcodeView == null) {
        break missingId;
      }

      id = R.id.yx_register_back_view;
      ImageView yxRegisterBackView = ViewBindings.findChildViewById(rootView, id);
      if (yxRegisterBackView == null) {
        break missingId;
      }

      return new ActivityLoginByPwBinding((RelativeLayout) rootView, loginBackLy, loginBackView,
          loginBtnView, loginDeleteView, loginForgetPwView, loginHideIconView, loginHideView,
          loginMobileView, loginNumberLineView, loginNumberTxtView, loginNumberView, loginPwEditView,
          loginPwIconView, loginPwLineView, loginTitleAuthcodeView, yxRegisterBackView);
    }
    // Resolves the failed numeric ID to its package:type/entry name, so the message identifies the
    // view readably, for example ending in id/login_hide_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as this exception at bind time rather than as a null field that
    // would fail later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
