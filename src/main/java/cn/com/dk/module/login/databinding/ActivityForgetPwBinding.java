/*
 * Wraps the inflated activity_forget_pw layout and gives typed references to its root
 * RelativeLayout and seventeen child views. Callers either inflate it, which creates the view tree
 * and then delegates to bind, or call bind on a tree they already have. bind looks up the children
 * one at a time in a fixed order and constructs the holder only after every lookup succeeds. The
 * first id that cannot be found stops the process with a NullPointerException carrying that id's
 * resource name. The holder keeps no state beyond the final view references.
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

/**
 * Construction goes only through bind, since the constructor is private, so a caller holding an
 * instance can use any field without a null check.
 */
public final class ActivityForgetPwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button forgetBtnNextView;

  @NonNull
  public final LinearLayout forgetStep1View;

  @NonNull
  public final LinearLayout forgetStep2View;

  @NonNull
  public final TextView forgetTitleView;

  @NonNull
  public final EditText forgetpwAuthcodeEditView;

  @NonNull
  public final TextView forgetpwAuthcodeView;

  @NonNull
  public final RelativeLayout forgetpwDeleteView;

  @NonNull
  public final EditText forgetpwMobileEditview;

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
   * Stores the references exactly as bind passes them; the argument order must match the order
   * bind uses when it calls this constructor.
   */
  private ActivityForgetPwBinding(@NonNull RelativeLayout rootView,
      @NonNull Button forgetBtnNextView, @NonNull LinearLayout forgetStep1View,
      @NonNull LinearLayout forgetStep2View, @NonNull TextView forgetTitleView,
      @NonNull EditText forgetpwAuthcodeEditView, @NonNull TextView forgetpwAuthcodeView,
      @NonNull RelativeLayout forgetpwDeleteView, @NonNull EditText forgetpwMobileEditview,
      @NonNull EditText forgetpwSetpwAginEditView, @NonNull ImageView forgetpwSetpwAginHideIconView,
      @NonNull RelativeLayout forgetpwSetpwAginHideView, @NonNull EditText forgetpwSetpwEditView,
      @NonNull ImageView forgetpwSetpwHideIconView, @NonNull RelativeLayout forgetpwSetpwHideView,
      @NonNull RelativeLayout loginBackLy, @NonNull RelativeLayout loginBackView,
      @NonNull ImageView yxRegisterBackView) {
    this.rootView = rootView;
    this.forgetBtnNextView = forgetBtnNextView;
    this.forgetStep1View = forgetStep1View;
    this.forgetStep2View = forgetStep2View;
    this.forgetTitleView = forgetTitleView;
    this.forgetpwAuthcodeEditView = forgetpwAuthcodeEditView;
    this.forgetpwAuthcodeView = forgetpwAuthcodeView;
    this.forgetpwDeleteView = forgetpwDeleteView;
    this.forgetpwMobileEditview = forgetpwMobileEditview;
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

  @NonNull
  public static ActivityForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent; adding getRoot() to a container is then the
    // caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; parent only supplies layout params, and attachment happens in
    // the step below, if at all.
    View root = inflater.inflate(R.layout.activity_forget_pw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent throws here
      // before any child lookup.
      parent.addView(root);
    }
    // Because attaching happens first, a failing bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // Each lookup only runs if all earlier ones succeeded, so at most one missing id is ever
    // reported even when several are absent.
    missingId: {
      id = R.id.forget_btn_next_view;
      // The lookup returns a generic type that is cast at this assignment, so a widget of another
      // class under this id would throw ClassCastException here rather than the missing-view
      // error.
      Button forgetBtnNextView = ViewBindings.findChildViewById(rootView, id);
      if (forgetBtnNextView == null) {
        break missingId;
      }

      id = R.id.forget_step1_view;
      LinearLayout forgetStep1View = ViewBindings.findChildViewById(rootView, id);
      if (forgetStep1View == null) {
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

      id = R.id.forgetpw_authcode_edit_view;
      EditText forgetpwAuthcodeEditView = ViewBindings.findChildViewById(rootView, id);
      if (forgetpwAuthcodeEditView == null) {
        break missingId;
      }

      id = R.id.forgetpw_authcode_view;
      TextView forgetpwAuthcodeView = ViewBindings.findChildViewById(rootView, id);
      if (forgetpwAuthcodeView == null) {
        break missingId;
      }

      id = R.id.forgetpw_delete_view;
      RelativeLayout forgetpwDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (forgetpwDeleteView == null) {
        break missingId;
      }

      id = R.id.forgetpw_mobile_editview;
      EditText forgetpwMobileEditview = ViewBindings.findChildViewById(rootView, id);
      if (forgetpwMobileEditview == null) {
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

      // These ids are resolved only inside this root, so layouts that reuse the same id name do
      // not interfere with each other.
      id = R.id.login_back_ly;
      RelativeLayout loginBackLy = ViewBindings.findChildViewById(rootView, id);
      if (loginBackLy == null) {
        break missingId;
      }

      id = R.id.login_back_view;
      // Typed as RelativeLayout here while yx_register_back_view below is an ImageView; changing
      // either widget type in the layout requires changing the type here too.
      RelativeLayout loginBackView = ViewBindings.findChildViewById(rootView, id);
      if (loginBackView == null) {
        break missingId;
      }

      id = R.id.yx_register_back_view;
      ImageView yxRegisterBackView = ViewBindings.findChildViewById(rootView, id);
      if (yxRegisterBackView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found their views; the cast requires the layout
      // root to be a RelativeLayout.
      return new ActivityForgetPwBinding((RelativeLayout) rootView, forgetBtnNextView,
          forgetStep1View, forgetStep2View, forgetTitleView, forgetpwAuthcodeEditView,
          forgetpwAuthcodeView, forgetpwDeleteView, forgetpwMobileEditview, forgetpwSetpwAginEditView,
          forgetpwSetpwAginHideIconView, forgetpwSetpwAginHideView, forgetpwSetpwEditView,
          forgetpwSetpwHideIconView, forgetpwSetpwHideView, loginBackLy, loginBackView,
          yxRegisterBackView);
    }
    // id holds the id of the failed lookup; for example, if only forget_title_view is missing, the
    // first three lookups pass and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
