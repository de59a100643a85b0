/*
 * Wraps the inflated activity_binding layout and gives typed references to its root LinearLayout
 * and ten child views, so callers never look views up by id themselves. Both inflate overloads end
 * in bind, which resolves every child in a fixed order and builds the holder only once all of them
 * exist. A missing id ends in a NullPointerException naming that id. The instance holds no other
 * state, and its final fields keep pointing at the same views for its lifetime.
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
import cn.com.dk.view.CircleImageView;

/**
 * The constructor is private, so instances come only from bind, and every field of a live instance
 * refers to a view that was actually found.
 */
public final class ActivityBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bindingStatecodeView;

  @NonNull
  public final EditText yxBindingAuthcodeEdit;

  @NonNull
  public final RelativeLayout yxBindingBackLy;

  @NonNull
  public final ImageView yxBindingBackView;

  @NonNull
  public final Button yxBindingBtn;

  @NonNull
  public final CircleImageView yxBindingHeadView;

  @NonNull
  public final EditText yxBindingMobileEdit;

  @NonNull
  public final TextView yxBindingNaicknameView;

  @NonNull
  public final TextView yxBindingSendCode;

  @NonNull
  public final ImageView yxBindingSendCodeIcon;

  private ActivityBindingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bindingStatecodeView, @NonNull EditText yxBindingAuthcodeEdit,
      @NonNull RelativeLayout yxBindingBackLy, @NonNull ImageView yxBindingBackView,
      @NonNull Button yxBindingBtn, @NonNull CircleImageView yxBindingHeadView,
      @NonNull EditText yxBindingMobileEdit, @NonNull TextView yxBindingNaicknameView,
      @NonNull TextView yxBindingSendCode, @NonNull ImageView yxBindingSendCodeIcon) {
    this.rootView = rootView;
    this.bindingStatecodeView = bindingStatecodeView;
    this.yxBindingAuthcodeEdit = yxBindingAuthcodeEdit;
    this.yxBindingBackLy = yxBindingBackLy;
    this.yxBindingBackView = yxBindingBackView;
    this.yxBindingBtn = yxBindingBtn;
    this.yxBindingHeadView = yxBindingHeadView;
    this.yxBindingMobileEdit = yxBindingMobileEdit;
    this.yxBindingNaicknameView = yxBindingNaicknameView;
    this.yxBindingSendCode = yxBindingSendCode;
    this.yxBindingSendCodeIcon = yxBindingSendCodeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() into a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build the root's layout params from the
    // parent without attaching it; attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_binding, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws before bind
      // runs.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBindingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path on the first missing view.
    int id;
    // Falling out of this block by break is the only way to reach the error lines below; the label
    // and the String missingId live in separate Java namespaces.
    missingId: {
      id = R.id.binding_statecode_view;
      TextView bindingStatecodeView = ViewBindings.findChildViewById(rootView, id);
      if (bindingStatecodeView == null) {
        break missingId;
      }

      id = R.id.yx_binding_authcode_edit;
      EditText yxBindingAuthcodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (yxBindingAuthcodeEdit == null) {
        break missingId;
      }

      id = R.id.yx_binding_back_ly;
      RelativeLayout yxBindingBackLy = ViewBindings.findChildViewById(rootView, id);
      if (yxBindingBackLy == null) {
        break missingId;
      }

      id = R.id.yx_binding_back_view;
      ImageView yxBindingBackView = ViewBindings.findChildViewById(rootView, id);
      if (yxBindingBackView == null) {
        break missingId;
      }

      id = R.id.yx_binding_btn;
      Button yxBindingBtn = ViewBindings.findChildViewById(rootView, id);
      if (yxBindingBtn == null) {
        break missingId;
      }

      id = R.id.yx_binding_head_view;
      CircleImageView yxBindingHeadView = ViewBindings.findChildViewById(rootView, id);
      if (yxBindingHeadView == null) {
        break missingId;
      }

      id = R.id.yx_binding_mobile_edit;
      EditText yxBindingMobileEdit = ViewBindings.findChildViewById(rootView, id);
      if (yxBindingMobileEdit == null) {
        break missingId;
      }

      id = R.id.yx_binding_naickname_view;
      TextView yxBindingNaicknameView = ViewBindings.findChildViewById(rootView, id);
      if (yxBindingNaicknameView == null) {
        break missingId;
      }

      id = R.id.yx_binding_send_code;
      TextView yxBindingSendCode = ViewBindings.findChildViewById(rootView, id);
      if (yxBindingSendCode == null) {
        break missingId;
      }

      id = R.id.yx_binding_send_code_icon;
      ImageView yxBindingSendCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (yxBindingSendCodeIcon == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityBindingBinding((LinearLayout) rootView, bindingStatecodeView,
          yxBindingAuthcodeEdit, yxBindingBackLy, yxBindingBackView, yxBindingBtn,
          yxBindingHeadView, yxBindingMobileEdit, yxBindingNaicknameView, yxBindingSendCode,
          yxBindingSendCodeIcon);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // if yx_binding_back_view is absent after three hits, getResourceName yields its full name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
