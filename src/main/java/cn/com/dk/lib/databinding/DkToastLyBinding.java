/*
 * Binds the toast layout, a RelativeLayout root with one TextView, cusToastText, whose field name
 * comes from the cus_toast_text id. Inflation ends in bind, which looks up that TextView and
 * throws a NullPointerException naming the missing id. cusToastText is therefore never null in a
 * returned binding.
 */
package cn.com.dk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.R;

/**
 * 关于DkToastLy页面的ViewBinding类
 */
public final class DkToastLyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cusToastText;

  private DkToastLyBinding(@NonNull RelativeLayout rootView, @NonNull TextView cusToastText) {
    this.rootView = rootView;
    this.cusToastText = cusToastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkToastLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkToastLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only parent's layout params are used here. The addView below attaches the root when asked
    // and throws if parent is null.
    View root = inflater.inflate(R.layout.dk_toast_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkToastLyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.cus_toast_text;
      TextView cusToastText = ViewBindings.findChildViewById(rootView, id);
      if (cusToastText == null) {
        break missingId;
      }

      return new DkToastLyBinding((RelativeLayout) rootView, cusToastText);
    }
    // Reached through the break with id still R.id.cus_toast_text. getResourceName turns the id
    // into a readable name ending in id/cus_toast_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
