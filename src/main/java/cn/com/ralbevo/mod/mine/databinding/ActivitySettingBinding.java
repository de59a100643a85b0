/*
 * Gives typed access to the views of the activity_setting layout, so callers need no lookups of
 * their own. Both inflate methods build the view tree and pass its root to bind; a caller can also
 * pass an existing tree to bind directly. bind looks up eighteen child views by id in a fixed
 * order. Only when every one is found does it wrap them and the root in a new instance whose
 * fields are all final. A missing view stops the lookup with a NullPointerException naming that
 * id, so an instance never holds a null reference.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.CircleImageView;
import cn.com.ralbevo.mod.mine.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The root of the view tree. bind casts it to LinearLayout, which is why getRoot returns that
   * type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout connectUs;

  @NonNull
  public final RelativeLayout settingDesView;

  @NonNull
  public final CircleImageView settingHeaderIconView;

  @NonNull
  public final RelativeLayout settingHeaderView;

  @NonNull
  public final TextView settingLoginAccountValueView;

  @NonNull
  public final RelativeLayout settingLoginAccountView;

  @NonNull
  public final RelativeLayout settingLogoutView;

  @NonNull
  public final RelativeLayout settingMdfPwView;

  @NonNull
  public final RelativeLayout settingMineAboutView;

  @NonNull
  public final RelativeLayout settingMineCardView;

  @NonNull
  public final TextView settingNameView;

  @NonNull
  public final TextView settingPhoneView;

  @NonNull
  public final RelativeLayout settingReceAddressView;

  @NonNull
  public final TextView settingVersionNewView;

  @NonNull
  public final TextView settingVersionValueView;

  @NonNull
  public final RelativeLayout settingVersionView;

  @NonNull
  public final TextView settingViplevelVauleView;

  @NonNull
  public final RelativeLayout settingViplevelView;

  /**
   * Private, so instances come only from bind, after each reference has been checked for null. The
   * arguments are stored as given, with no further checks.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout connectUs, @NonNull RelativeLayout settingDesView,
      @NonNull CircleImageView settingHeaderIconView, @NonNull RelativeLayout settingHeaderView,
      @NonNull TextView settingLoginAccountValueView,
      @NonNull RelativeLayout settingLoginAccountView, @NonNull RelativeLayout settingLogoutView,
      @NonNull RelativeLayout settingMdfPwView, @NonNull RelativeLayout settingMineAboutView,
      @NonNull RelativeLayout settingMineCardView, @NonNull TextView settingNameView,
      @NonNull TextView settingPhoneView, @NonNull RelativeLayout settingReceAddressView,
      @NonNull TextView settingVersionNewView, @NonNull TextView settingVersionValueView,
      @NonNull RelativeLayout settingVersionView, @NonNull TextView settingViplevelVauleView,
      @NonNull RelativeLayout settingViplevelView) {
    this.rootView = rootView;
    this.connectUs = connectUs;
    this.settingDesView = settingDesView;
    this.settingHeaderIconView = settingHeaderIconView;
    this.settingHeaderView = settingHeaderView;
    this.settingLoginAccountValueView = settingLoginAccountValueView;
    this.settingLoginAccountView = settingLoginAccountView;
    this.settingLogoutView = settingLogoutView;
    this.settingMdfPwView = settingMdfPwView;
    this.settingMineAboutView = settingMineAboutView;
    this.settingMineCardView = settingMineCardView;
    this.settingNameView = settingNameView;
    this.settingPhoneView = settingPhoneView;
    this.settingReceAddressView = settingReceAddressView;
    this.settingVersionNewView = settingVersionNewView;
    this.settingVersionValueView = settingVersionValueView;
    this.settingVersionView = settingVersionView;
    this.settingViplevelVauleView = settingViplevelVauleView;
    this.settingViplevelView = settingViplevelView;
  }

  /**
   * Returns the same LinearLayout that was passed to bind. Every public field refers to a view
   * inside this tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the root's layout_ attributes get no LayoutParams from a
   * parent. The caller must add the returned root to a parent itself.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, so the parent only supplies LayoutParams for the root; the
   * root is then added by hand when attachToParent is true. That case needs a non-null parent,
   * since addView is called on it; with false, parent may be null. The root is added before bind
   * runs, so if a view is missing the exception is thrown after the root is already in the parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already built, not only one from inflate.
   * ViewBindings.findChildViewById searches below rootView, not rootView itself, and gives null
   * when no view has the id. The cast to LinearLayout happens only after all eighteen lookups
   * succeed. So a root of another type, with every child present, fails with ClassCastException
   * rather than the missing-view message.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is set again before each lookup, so when a break fires it names the view that failed. The
    // block ends in a return, so the lines after it are reached only through a break. Example: if
    // setting_header_view is absent, the first three lookups succeed, id becomes
    // R.id.setting_header_view, the fourth lookup gives null, and control jumps to the message
    // with that id.
    missingId: {
      // The checks stop at the first missing view. When several are absent, only the first in this
      // order is reported, and restoring it may expose the next one.
      id = R.id.connectUs;
      RelativeLayout connectUs = ViewBindings.findChildViewById(rootView, id);
      if (connectUs == null) {
        break missingId;
      }

      id = R.id.setting_des_view;
      RelativeLayout settingDesView = ViewBindings.findChildViewById(rootView, id);
      if (settingDesView == null) {
        break missingId;
      }

      id = R.id.setting_header_icon_view;
      CircleImageView settingHeaderIconView = ViewBindings.findChildViewById(rootView, id);
      if (settingHeaderIconView == null) {
        break missingId;
      }

      id = R.id.setting_header_view;
      RelativeLayout settingHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (settingHeaderView == null) {
        break missingId;
      }

      id = R.id.setting_login_account_value_view;
      TextView settingLoginAccountValueView = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginAccountValueView == null) {
        break missingId;
      }

      id = R.id.setting_login_account_view;
      RelativeLayout settingLoginAccountView = ViewBindings.findChildViewById(rootView, id);
      if (settingLoginAccountView == null) {
        break missingId;
      }

      id = R.id.setting_logout_view;
      RelativeLayout settingLogoutView = ViewBindings.findChildViewById(rootView, id);
      if (settingLogoutView == null) {
        break missingId;
      }

      id = R.id.setting_mdf_pw_view;
      RelativeLayout settingMdfPwView = ViewBindings.findChildViewById(rootView, id);
      if (settingMdfPwView == null) {
        break missingId;
      }

      id = R.id.setting_mine_about_view;
      RelativeLayout settingMineAboutView = ViewBindings.findChildViewById(rootView, id);
      if (settingMineAboutView == null) {
        break missingId;
      }

      id = R.id.setting_mine_card_view;
      RelativeLayout settingMineCardView = ViewBindings.findChildViewById(rootView, id);
      if (settingMineCardView == null) {
        break missingId;
      }

      id = R.id.setting_name_view;
      TextView settingNameView = ViewBindings.findChildViewById(rootView, id);
      if (settingNameView == null) {
        break missingId;
      }

      id = R.id.setting_phone_view;
      TextView settingPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (settingPhoneView == null) {
        break missingId;
      }

      id = R.id.setting_rece_address_view;
      RelativeLayout settingReceAddressView = ViewBindings.findChildViewById(rootView, id);
      if (settingReceAddressView == null) {
        break missingId;
      }

      id = R.id.setting_version_new_view;
      TextView settingVersionNewView = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionNewView == null) {
        break missingId;
      }

      id = R.id.setting_version_value_view;
      TextView settingVersionValueView = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionValueView == null) {
        break missingId;
      }

      id = R.id.setting_version_view;
      RelativeLayout settingVersionView = ViewBindings.findChildViewById(rootView, id);
      if (settingVersionView == null) {
        break missingId;
      }

      id = R.id.setting_viplevel_vaule_view;
      TextView settingViplevelVauleView = ViewBindings.findChildViewById(rootView, id);
      if (settingViplevelVauleView == null) {
        break missingId;
      }

      // This is the last lookup. Binding one more view takes a lookup here, a field, a constructor
      // parameter and an argument in the return below, all kept in matching order.
      id = R.id.setting_viplevel_view;
      RelativeLayout settingViplevelView = ViewBindings.findChildViewById(rootView, id);
      if (settingViplevelView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups gave non-null, so every field of the new instance
      // is set. Arguments must follow the constructor's parameter order. Many share the type
      // RelativeLayout or TextView, so swapping two of them would still compile but would bind the
      // wrong views.
      return new ActivitySettingBinding((LinearLayout) rootView, connectUs, settingDesView,
          settingHeaderIconView, settingHeaderView, settingLoginAccountValueView,
          settingLoginAccountView, settingLogoutView, settingMdfPwView, settingMineAboutView,
          settingMineCardView, settingNameView, settingPhoneView, settingReceAddressView,
          settingVersionNewView, settingVersionValueView, settingVersionView,
          settingViplevelVauleView, settingViplevelView);
    }
    // getResourceName turns the numeric id back into its full name in package:type/entry form. In
    // the example above it ends in id/setting_header_view. The local variable can share the
    // label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so a failed bind leaves no partly filled binding behind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
