/*
 * Wraps the inflated activity_login_bind_wx layout and gives typed references to its root
 * RelativeLayout and thirteen child views. The two inflate overloads create the view tree and pass
 * it to bind, which can also be called directly on an existing tree. bind resolves each child in a
 * fixed order and builds the holder only when all are present; otherwise it throws a
 * NullPointerException naming the first id it could not find. Apart from those final references,
 * the holder keeps no state.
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
 * Only bind can create an instance, so every public field of an instance refers to a view found
 * under the root.
 */
public final class ActivityLoginBindWxBinding implements ViewBinding {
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

  private ActivityLoginBindWxBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityLoginBindWxBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller decides where getRoot() is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBindWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent contributes only layout params; attaching is
    // handled by the branch below.
    View root = inflater.inflate(R.layout.activity_login_bind_wx, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise the call throws before
      // bind.
      parent.addView(root);
    }
    // Attaching before binding means a missing child throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBindWxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // Any break from this block skips the return and leads straight to the error lines, so at most
    // one missing id is reported.
    missingId: {
      id = R.id.authcode_edit_view;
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

      // Resolved like the others; the id's camel-case name makes no difference to the lookup.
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
      // The view is fetched as a TextView; a different widget class at this id in the layout would
      // throw ClassCastException at this assignment.
      TextView tv86 = ViewBindings.findChildViewById(rootView, id);
      if (tv86 == null) {
        break missingId;
      }

      id = R.id.yx_register_back_view;
      ImageView yxRegisterBackView = ViewBindings.findChildViewById(rootView, id);
      if (yxRegisterBackView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityLoginBindWxBinding((RelativeLayout) rootView, authcodeEditView,
          getAuthcodeHelloView, getAuthcodeView, ivBack, loginActiveRegcodeView, loginBackLy,
          loginBackView, loginBtnView, loginDeleteView, loginMobileView, loginTitlePwView, tv86,
          yxRegisterBackView);
    }
    // id still holds the id whose lookup failed; for example, if login_btn_view is missing, the
    // seven earlier lookups pass and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
