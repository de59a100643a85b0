/*
 * Binds the activity_register layout to typed references. The layout is inflated or taken from an
 * existing root, twenty-six required child views are resolved by ID, and they are held as final
 * public fields, with the root returned by getRoot. Both inflate overloads finish in bind, and
 * bind is the only place the private constructor is called, after every lookup has succeeded. If
 * any child is missing, bind throws a NullPointerException naming the first absent ID, so callers
 * never receive a binding with a null view.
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
 * Instances are built once by bind and never change, since every field is final and assigned only
 * in the constructor.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout. getRoot hands it back, and a layout with a
   * different root class fails in bind with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain View fields such as this one and the other line views accept any view class under their
   * ID, because only View is required of them.
   */
  @NonNull
  public final View regAcodeLineView;

  @NonNull
  public final TextView regActivecodeTxtView;

  @NonNull
  public final ImageView regAreaIconView;

  @NonNull
  public final TextView regAreaTxtView;

  @NonNull
  public final RelativeLayout regAreaView;

  @NonNull
  public final EditText regAuthcodeEditView;

  @NonNull
  public final TextView regAuthcodeView;

  @NonNull
  public final RelativeLayout regBackLy;

  @NonNull
  public final RelativeLayout regBackView;

  @NonNull
  public final Button regBtnSuccessView;

  @NonNull
  public final Button regBtnView;

  @NonNull
  public final RelativeLayout regMbrDeleteView;

  @NonNull
  public final EditText regMbrEditView;

  @NonNull
  public final View regMbrLineView;

  @NonNull
  public final EditText regNameEditView;

  @NonNull
  public final View regNameLineView;

  @NonNull
  public final View regPwAginLineView;

  @NonNull
  public final View regPwLineView;

  @NonNull
  public final EditText regSetpwAginEditView;

  @NonNull
  public final ImageView regSetpwAginHideIconView;

  @NonNull
  public final RelativeLayout regSetpwAginHideView;

  @NonNull
  public final EditText regSetpwEditView;

  @NonNull
  public final ImageView regSetpwHideIconView;

  @NonNull
  public final RelativeLayout regSetpwHideView;

  /**
   * Both this container and regSuccessView are required and bound together. The binding keeps both
   * references whatever their visibility, because the lookup finds views by ID regardless of
   * whether they are shown.
   */
  @NonNull
  public final LinearLayout regStepView;

  @NonNull
  public final LinearLayout regSuccessView;

  /**
   * Private, with twenty-seven parameters in a fixed order: the root, then the children in the
   * same order bind resolves them. Adding a view to the layout means changing the fields, this
   * signature and the call in bind together.
   */
  private ActivityRegisterBinding(@NonNull RelativeLayout rootView, @NonNull View regAcodeLineView,
      @NonNull TextView regActivecodeTxtView, @NonNull ImageView regAreaIconView,
      @NonNull TextView regAreaTxtView, @NonNull RelativeLayout regAreaView,
      @NonNull EditText regAuthcodeEditView, @NonNull TextView regAuthcodeView,
      @NonNull RelativeLayout regBackLy, @NonNull RelativeLayout regBackView,
      @NonNull Button regBtnSuccessView, @NonNull Button regBtnView,
      @NonNull RelativeLayout regMbrDeleteView, @NonNull EditText regMbrEditView,
      @NonNull View regMbrLineView, @NonNull EditText regNameEditView,
      @NonNull View regNameLineView, @NonNull View regPwAginLineView, @NonNull View regPwLineView,
      @NonNull EditText regSetpwAginEditView, @NonNull ImageView regSetpwAginHideIconView,
      @NonNull RelativeLayout regSetpwAginHideView, @NonNull EditText regSetpwEditView,
      @NonNull ImageView regSetpwHideIconView, @NonNull RelativeLayout regSetpwHideView,
      @NonNull LinearLayout regStepView, @NonNull LinearLayout regSuccessView) {
    this.rootView = rootView;
    this.regAcodeLineView = regAcodeLineView;
    this.regActivecodeTxtView = regActivecodeTxtView;
    this.regAreaIconView = regAreaIconView;
    this.regAreaTxtView = regAreaTxtView;
    this.regAreaView = regAreaView;
    this.regAuthcodeEditView = regAuthcodeEditView;
    this.regAuthcodeView = regAuthcodeView;
    this.regBackLy = regBackLy;
    this.regBackView = regBackView;
    this.regBtnSuccessView = regBtnSuccessView;
    this.regBtnView = regBtnView;
    this.regMbrDeleteView = regMbrDeleteView;
    this.regMbrEditView = regMbrEditView;
    this.regMbrLineView = regMbrLineView;
    this.regNameEditView = regNameEditView;
    this.regNameLineView = regNameLineView;
    this.regPwAginLineView = regPwAginLineView;
    this.regPwLineView = regPwLineView;
    this.regSetpwAginEditView = regSetpwAginEditView;
    this.regSetpwAginHideIconView = regSetpwAginHideIconView;
    this.regSetpwAginHideView = regSetpwAginHideView;
    this.regSetpwEditView = regSetpwEditView;
    this.regSetpwHideIconView = regSetpwHideIconView;
    this.regSetpwHideView = regSetpwHideView;
    this.regStepView = regStepView;
    this.regSuccessView = regSuccessView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets default layout params rather
    // than ones derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the layout's own root, which bind needs. A
    // non-null parent is used only to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching is done here through addView. A true flag with a null parent throws a
    // NullPointerException at this call, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before every lookup, so a break out of this labelled block leaves the failed
    // ID in it. A full pass returns inside the block, which means the lines after it run only on
    // failure.
    missingId: {
      // The order of these lookups decides which ID is reported. If both reg_acode_line_view and
      // reg_success_view were absent, only reg_acode_line_view would appear in the message.
      id = R.id.reg_acode_line_view;
      // The generic lookup result is cast at each assignment. A view found under an ID but of a
      // class incompatible with the declared type throws ClassCastException there, not the
      // missing-view exception.
      View regAcodeLineView = ViewBindings.findChildViewById(rootView, id);
      if (regAcodeLineView == null) {
        break missingId;
      }

      id = R.id.reg_activecode_txt_view;
      TextView regActivecodeTxtView = ViewBindings.findChildViewById(rootView, id);
      if (regActivecodeTxtView == null) {
        break missingId;
      }

      id = R.id.reg_area_icon_view;
      ImageView regAreaIconView = ViewBindings.findChildViewById(rootView, id);
      if (regAreaIconView == null) {
        break missingId;
      }

      id = R.id.reg_area_txt_view;
      TextView regAreaTxtView = ViewBindings.findChildViewById(rootView, id);
      if (regAreaTxtView == null) {
        break missingId;
      }

      id = R.id.reg_area_view;
      RelativeLayout regAreaView = ViewBindings.findChildViewById(rootView, id);
      if (regAreaView == null) {
        break missingId;
      }

      id = R.id.reg_authcode_edit_view;
      EditText regAuthcodeEditView = ViewBindings.findChildViewById(rootView, id);
      if (regAuthcodeEditView == null) {
        break missingId;
      }

      id = R.id.reg_authcode_view;
      TextView regAuthcodeView = ViewBindings.findChildViewById(rootView, id);
      if (regAuthcodeView == null) {
        break missingId;
      }

      id = R.id.reg_back_ly;
      RelativeLayout regBackLy = ViewBindings.findChildViewById(rootView, id);
      if (regBackLy == null) {
        break missingId;
      }

      id = R.id.reg_back_view;
      RelativeLayout regBackView = ViewBindings.findChildViewById(rootView, id);
      if (regBackView == null) {
        break missingId;
      }

      // Both Buttons, this one and reg_btn_view, are required. A layout that drops either one
      // makes bind fail even if the calling code never uses it.
      id = R.id.reg_btn_success_view;
      Button regBtnSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (regBtnSuccessView == null) {
        break missingId;
      }

      id = R.id.reg_btn_view;
      Button regBtnView = ViewBindings.findChildViewById(rootView, id);
      if (regBtnView == null) {
        break missingId;
      }

      id = R.id.reg_mbr_delete_view;
      RelativeLayout regMbrDeleteView = ViewBindings.findChildViewById(rootView, id);
      if (regMbrDeleteView == null) {
        break missingId;
      }

      id = R.id.reg_mbr_edit_view;
      EditText regMbrEditView = ViewBindings.findChildViewById(rootView, id);
      if (regMbrEditView == null) {
        break missingId;
      }

      id = R.id.reg_mbr_line_view;
      View regMbrLineView = ViewBindings.findChildViewById(rootView, id);
      if (regMbrLineView == null) {
        break missingId;
      }

      id = R.id.reg_name_edit_view;
      EditText regNameEditView = ViewBindings.findChildViewById(rootView, id);
      if (regNameEditView == null) {
        break missingId;
      }

      id = R.id.reg_name_line_view;
      View regNameLineView = ViewBindings.findChildViewById(rootView, id);
      if (regNameLineView == null) {
        break missingId;
      }

      id = R.id.reg_pw_agin_line_view;
      View regPwAginLineView = ViewBindings.findChildViewById(rootView, id);
      if (regPwAginLineView == null) {
        break missingId;
      }

      id = R.id.reg_pw_line_view;
      View regPwLineView = ViewBindings.findChildViewById(rootView, id);
      if (regPwLineView == null) {
        break missingId;
      }

      id = R.id.reg_setpw_agin_edit_view;
      EditText regSetpwAginEditView = ViewBindings.findChildViewById(rootView, id);
      if (regSetpwAginEditView == null) {
        break missingId;
      }

      id = R.id.reg_setpw_agin_hide_icon_view;
      ImageView regSetpwAginHideIconView = ViewBindings.findChildViewById(rootView, id);
      if (regSetpwAginHideIconView == null) {
        break missingId;
      }

      id = R.id.reg_setpw_agin_hide_view;
      RelativeLayout regSetpwAginHideView = ViewBindings.findChildViewById(rootView, id);
      if (regSetpwAginHideView == null) {
        break missingId;
      }

      id = R.id.reg_setpw_edit_view;
      EditText regSetpwEditView = ViewBindings.findChildViewById(rootView, id);
      if (regSetpwEditView == null) {
        break missingId;
      }

      id = R.id.reg_setpw_hide_icon_view;
      ImageView regSetpwHideIconView = ViewBindings.findChildViewById(rootView, id);
      if (regSetpwHideIconView == null) {
        break missingId;
      }

      id = R.id.reg_setpw_hide_view;
      RelativeLayout regSetpwHideView = ViewBindings.findChildViewById(rootView, id);
      if (regSetpwHideView == null) {
        break missingId;
      }

      // The last two lookups are the two LinearLayout containers. If the layout declares either
      // under another class, bind fails at its assignment.
      id = R.id.reg_step_view;
      LinearLayout regStepView = ViewBindings.findChildViewById(rootView, id);
      if (regStepView == null) {
        break missingId;
      }

      id = R.id.reg_success_view;
      LinearLayout regSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (regSuccessView == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned non-null. The root cast happens here,
      // after the children are found, so a missing child is reported before a root of the wrong
      // class would be.
      return new ActivityRegisterBinding((RelativeLayout) rootView, regAcodeLineView,
          regActivecodeTxtView, regAreaIconView, regAreaTxtView, regAreaView, regAuthcodeEditView,
          regAuthcodeView, regBackLy, regBackView, regBtnSuccessView, regBtnView, regMbrDeleteView,
          regMbrEditView, regMbrLineView, regNameEditView, regNameLineView, regPwAginLineView,
          regPwLineView, regSetpwAginEditView, regSetpwAginHideIconView, regSetpwAginHideView,
          regSetpwEditView, regSetpwHideIconView, regSetpwHideView, regStepView, regSuccessView);
    }
    // getResourceName converts the failed numeric ID to its package:type/entry name for the
    // message, for example one ending in id/reg_step_view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting through this exception stops a half-bound object from being returned. Callers must
    // either let it propagate or catch NullPointerException around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
