/*
 * Wraps the two text buttons of the inflated layout, cancel and tvConfirm, as typed fields. The
 * inflate overloads create the view tree and hand its root to bind, which looks up both children
 * and throws if either is absent.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.mine.R;

/**
 * Binds R.layout.zh1, the cancellation confirm dialog, with a LinearLayout root.
 */
public final class Zh1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvConfirm;

  private Zh1Binding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied until it is added to a
   * container.
   */
  @NonNull
  public static Zh1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Zh1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind expects; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.zh1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Zh1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the exception below names whichever of cancel or
    // tvConfirm was not found, checked in that order.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new Zh1Binding((LinearLayout) rootView, cancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
