/*
 * Wraps the msg_item layout: a RelativeLayout root holding three TextViews for date, message and
 * title, exposed as final fields. Both inflate overloads build the tree and pass it to bind, which
 * also accepts a view inflated elsewhere. bind looks the children up in date, message, title order
 * and throws a NullPointerException naming the first missing ID, so a returned binding always
 * holds all three views.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.home.R;

public final class MsgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView msgItemDateView;

  @NonNull
  public final TextView msgItemMsgView;

  @NonNull
  public final TextView msgItemTitleView;

  private MsgItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView msgItemDateView,
      @NonNull TextView msgItemMsgView, @NonNull TextView msgItemTitleView) {
    this.rootView = rootView;
    this.msgItemDateView = msgItemDateView;
    this.msgItemMsgView = msgItemMsgView;
    this.msgItemTitleView = msgItemTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is not allowed to attach, so root is this layout's RelativeLayout and not
    // parent; attaching happens below only when attachToParent is true, and a null parent then
    // makes addView throw.
    View root = inflater.inflate(R.layout.msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its ID for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id at the missing view for the message after
    // the block. Example: if the date and title views exist but msg_item_msg_view does not, the
    // date lookup passes, id becomes the message ID, and the title is never searched.
    missingId: {
      id = R.id.msg_item_date_view;
      TextView msgItemDateView = ViewBindings.findChildViewById(rootView, id);
      if (msgItemDateView == null) {
        break missingId;
      }

      id = R.id.msg_item_msg_view;
      TextView msgItemMsgView = ViewBindings.findChildViewById(rootView, id);
      if (msgItemMsgView == null) {
        break missingId;
      }

      id = R.id.msg_item_title_view;
      TextView msgItemTitleView = ViewBindings.findChildViewById(rootView, id);
      if (msgItemTitleView == null) {
        break missingId;
      }

      // The three TextView arguments share one type, so their order must match the constructor's
      // parameters or the fields would refer to the wrong views without a compile error.
      return new MsgItemBinding((RelativeLayout) rootView, msgItemDateView, msgItemMsgView,
          msgItemTitleView);
    }
    // Resolves the numeric ID to its resource name so the thrown message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
