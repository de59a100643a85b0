/*
 * Exposes the back icon and three text views of the inflated screen as final fields. Callers get
 * an instance from inflate, which creates the views and delegates to bind, or from bind on an
 * existing root. bind checks ivBack, next, tvT and tvZH in that order and throws on the first one
 * absent.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.mine.R;

/**
 * Binds R.layout.zx_actiivty, the account cancellation screen, with a LinearLayout root.
 */
public final class ZxActiivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView tvT;

  @NonNull
  public final TextView tvZH;

  private ZxActiivtyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView next, @NonNull TextView tvT, @NonNull TextView tvZH) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.next = next;
    this.tvT = tvT;
    this.tvZH = tvZH;
  }

  /**
   * Returns the LinearLayout root, the view to place on screen; it is the same object that bind
   * received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZxActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZxActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zx_actiivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZxActiivtyBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so that the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.tvT;
      TextView tvT = ViewBindings.findChildViewById(rootView, id);
      if (tvT == null) {
        break missingId;
      }

      id = R.id.tvZH;
      TextView tvZH = ViewBindings.findChildViewById(rootView, id);
      if (tvZH == null) {
        break missingId;
      }

      // next, tvT and tvZH are all TextViews, so the compiler does not check their argument order.
      return new ZxActiivtyBinding((LinearLayout) rootView, ivBack, next, tvT, tvZH);
    }
    // Example: with next missing, id is R.id.next and the message ends with id/next;
    // getResourceName turns the int into that readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
