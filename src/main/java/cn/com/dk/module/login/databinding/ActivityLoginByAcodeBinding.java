/*
 * Binds the activity_login_by_acode layout to typed references. The layout is either inflated here
 * or taken from an existing root, its thirteen required child views are looked up by ID, and they
 * are exposed as non-null public fields, with the root returned by getRoot. Both inflate overloads
 * end in bind, and bind is the only caller of the private constructor, so every instance has all
 * its fields set. If any child is absent, bind throws and names the first missing ID instead of
 * returning a partial binding.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances never change: the root and every child field are final and are assigned once in the
 * constructor.
 */
public final class ActivityLoginByAcodeBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to RelativeLayout. A layout whose root is
   * another class fails in bind with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText authcodeEditView;

  @NonNull
  public final TextView getAuthcodeHelloView;

  @NonNull
  public final TextView getAuthcodeView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView loginActiveRegcodeView;

  @NonNull
  public final RelativeLayout loginBackLy;

  @NonNull
  public final RelativeLayout loginBackView;

  @NonNull
  public final TextView loginBtnView;

  @NonNull
  public final RelativeLayout loginDeleteView;

  @NonNull
  public final EditText loginMobileView;

  @NonNull
  public final TextView loginTitlePwView;

  @NonNull
  public final TextView tv86;

  @NonNull
  public final ImageView yxRegisterBackView;

  /**
   * Private, and reached only from bind after every lookup has succeeded, so no field can be null.
   */
  private ActivityLoginByAcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText authcodeEditView, @NonNull TextView getAuthcodeHelloView,
      @NonNull TextView getAuthcodeView, @NonNull ImageView ivBack,
      @NonNull TextView loginActiveRegcodeView, @NonNull RelativeLayout loginBackLy,
      @NonNull RelativeLayout loginBackView, @NonNull TextView loginBtnView,
      @NonNull RelativeLayout loginDeleteView, @NonNull EditText loginMobileView,
      @NonNull TextView loginTitlePwView, @NonNull TextView tv86,
      @NonNull ImageView yxRegisterBackView) {
    this.rootView = rootView;
    this.authcodeEditView = authcodeEditView;
    this.getAuthcodeHelloView = getAuthcodeHelloView;
    this.getAuthcodeView = getAuthcodeView;
    this.ivBack = ivBack;
    this.loginActiveRegcodeView = loginActiveRegcodeView;
    this.loginBackLy = loginBackLy;
    this.loginBackView = loginBackView;
    this.loginBtnView = loginBtnView;
    this.loginDeleteView = loginDeleteView;
    this.loginMobileView = loginMobileView;
    this.loginTitlePwView = loginTitlePwView;
    this.tv86 = tv86;
    this.yxRegisterBackView = yxRegisterBackView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByAcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByAcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. That way it returns the layout's own root rather
    // than the parent, which is what bind needs. The parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_login_by_acode, parent, false);
    // Passing true with a null parent fails at addView with a NullPointerException, so callers
    // that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginByAcodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so a break out of this block leaves it holding the ID
    // that failed. A successful pass returns from inside the block, which means the code after the
    // block runs only on failure.
    missingId: {
      // The checks run in this fixed order. If both authcode_edit_view and tv86 were absent, the
      // exception would name only authcode_edit_view.
      id = R.id.authcode_edit_view;
      // The generic lookup is cast to the declared type at this assignment. A view with this ID
      // but of another class throws ClassCastException here instead of breaking out.
      EditText authcodeEditView = ViewBindings.findChildViewById(rootView, id);
      if (authcodeEditView == null) {
        break missingId;
      }

      id = R.id.get_authcode_hello_view;
      TextView getAuthcodeHelloView = ViewBindings.findChildViewById(rootView, id);
      if (getAuthcodeHelloView == null) {
        break missingId;
      }

      id = R.id.get_authcode_view;
      TextView getAuthcodeView = ViewBindings.findChildViewById(rootView, id);
      if (getAuthcodeView == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.login_active_regcode_view;
      TextView loginActiveRegcodeView = ViewBindings.findChildViewById(rootView, id);
      if (loginActiveRegcodeView == null) {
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

      id = R.id.login_btn_view;
      TextView loginBtnView = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnView == null) {
        break missingId;
      }

      id = R.id.login_delete_view;
      RelativeLayout loginDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (loginDeleteView == null) {
        break missingId;
      }

      id = R.id.login_mobile_view;
      EditText loginMobileView = ViewBindings.findChildViewById(rootView, id);
      if (loginMobileView == null) {
        break missingId;
      }

      id = R.id.login_title_pw_view;
      TextView loginTitlePwView = ViewBindings.findChildViewById(rootView, id);
      if (loginTitlePwView == null) {
        break missingId;
      }

      id = R.id.tv86;
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.yx_register_back_view;
      ImageView yxRegisterBackView = ViewBindings.findChildViewById(rootView, id);
      if (yxRegisterBackView == null) {
        break missingId;
      }

      return new ActivityLoginByAcodeBinding((RelativeLayout) rootView, authcodeEditView,
          getAuthcodeHelloView, getAuthcodeView, ivBack, loginActiveRegcodeView, loginBackLy,
          loginBackView, loginBtnView, loginDeleteView, loginMobileView, loginTitlePwView, tv86,
          yxRegisterBackView);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // ends in, for example, id/tv86 when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
