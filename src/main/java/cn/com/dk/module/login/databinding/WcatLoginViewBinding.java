/*
 * Binds the five id-bearing views of the wcat_login_view layout, three TextViews, a CheckBox and
 * an ImageButton under a LinearLayout root, to typed fields. inflate hands the inflated root to
 * bind. bind resolves the ids in the order login_cbox_txt_view, login_cbox_view,
 * login_protocol_text, login_user_pri_text, login_wechat_icon, and throws a NullPointerException
 * for the first one absent.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.module.login.R;

public final class WcatLoginViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loginCboxTxtView;

  /**
   * Typed as CheckBox, so a different widget under login_cbox_view makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final CheckBox loginCboxView;

  @NonNull
  public final TextView loginProtocolText;

  @NonNull
  public final TextView loginUserPriText;

  @NonNull
  public final ImageButton loginWechatIcon;

  /**
   * Reached only from bind, once all five lookups have returned non-null views.
   */
  private WcatLoginViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginCboxTxtView, @NonNull CheckBox loginCboxView,
      @NonNull TextView loginProtocolText, @NonNull TextView loginUserPriText,
      @NonNull ImageButton loginWechatIcon) {
    this.rootView = rootView;
    this.loginCboxTxtView = loginCboxTxtView;
    this.loginCboxView = loginCboxView;
    this.loginProtocolText = loginProtocolText;
    this.loginUserPriText = loginUserPriText;
    this.loginWechatIcon = loginWechatIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WcatLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WcatLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the inflater returns this layout's root rather than parent, which
    // bind would otherwise receive.
    View root = inflater.inflate(R.layout.wcat_login_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WcatLoginViewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check below breaks out here with id left at that lookup, skipping the
    // constructor.
    missingId: {
      id = R.id.login_cbox_txt_view;
      TextView loginCboxTxtView = ViewBindings.findChildViewById(rootView, id);
      if (loginCboxTxtView == null) {
        break missingId;
      }

      id = R.id.login_cbox_view;
      CheckBox loginCboxView = ViewBindings.findChildViewById(rootView, id);
      if (loginCboxView == null) {
        break missingId;
      }

      id = R.id.login_protocol_text;
      TextView loginProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (loginProtocolText == null) {
        break missingId;
      }

      id = R.id.login_user_pri_text;
      TextView loginUserPriText = ViewBindings.findChildViewById(rootView, id);
      if (loginUserPriText == null) {
        break missingId;
      }

      id = R.id.login_wechat_icon;
      ImageButton loginWechatIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginWechatIcon == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException on this cast.
      return new WcatLoginViewBinding((LinearLayout) rootView, loginCboxTxtView, loginCboxView,
          loginProtocolText, loginUserPriText, loginWechatIcon);
    }
    // For a missing login_wechat_icon the message ends with id/login_wechat_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
