/*
 * Holds typed references to the views of the activity_mdy_name layout, whose root is a
 * LinearLayout. An instance comes from either inflate overload, which inflates the layout and
 * passes its root to bind, or from bind called directly on an already inflated root. bind looks up
 * five required views by id and throws a NullPointerException naming the first one it cannot find.
 * The fields are final and set only in the private constructor, so an instance holds all five
 * views or is never created.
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

public final class ActivityMdyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mdynameHeaderView;

  @NonNull
  public final CircleImageView mdynameIconView;

  @NonNull
  public final TextView mdynameNicknameTxtView;

  @NonNull
  public final TextView mdynameNicknameValueView;

  @NonNull
  public final RelativeLayout mdynameNicknameView;

  private ActivityMdyNameBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mdynameHeaderView, @NonNull CircleImageView mdynameIconView,
      @NonNull TextView mdynameNicknameTxtView, @NonNull TextView mdynameNicknameValueView,
      @NonNull RelativeLayout mdynameNicknameView) {
    this.rootView = rootView;
    this.mdynameHeaderView = mdynameHeaderView;
    this.mdynameIconView = mdynameIconView;
    this.mdynameNicknameTxtView = mdynameNicknameTxtView;
    this.mdynameNicknameValueView = mdynameNicknameValueView;
    this.mdynameNicknameView = mdynameNicknameView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMdyNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMdyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout root and not
    // parent. That root is what bind needs. parent must be non-null when attachToParent is true,
    // or the addView call fails.
    View root = inflater.inflate(R.layout.activity_mdy_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMdyNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so after a break it names the missing view. For example,
    // if mdyname_icon_view is absent, the header lookup succeeds, the break leaves id at
    // R.id.mdyname_icon_view, and the message ends with that view's full resource name.
    missingId: {
      id = R.id.mdyname_header_view;
      RelativeLayout mdynameHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (mdynameHeaderView == null) {
        break missingId;
      }

      id = R.id.mdyname_icon_view;
      CircleImageView mdynameIconView = ViewBindings.findChildViewById(rootView, id);
      if (mdynameIconView == null) {
        break missingId;
      }

      id = R.id.mdyname_nickname_txt_view;
      TextView mdynameNicknameTxtView = ViewBindings.findChildViewById(rootView, id);
      if (mdynameNicknameTxtView == null) {
        break missingId;
      }

      id = R.id.mdyname_nickname_value_view;
      TextView mdynameNicknameValueView = ViewBindings.findChildViewById(rootView, id);
      if (mdynameNicknameValueView == null) {
        break missingId;
      }

      id = R.id.mdyname_nickname_view;
      RelativeLayout mdynameNicknameView = ViewBindings.findChildViewById(rootView, id);
      if (mdynameNicknameView == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivityMdyNameBinding((LinearLayout) rootView, mdynameHeaderView, mdynameIconView,
          mdynameNicknameTxtView, mdynameNicknameValueView, mdynameNicknameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
