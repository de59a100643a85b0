/*
 * Binds the use_recommend_service layout, a LinearLayout holding the cancel and tvConfirm text
 * views. inflate produces the view tree and passes it to bind, which resolves both children by id
 * and throws a NullPointerException naming the first one that is absent.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class UseRecommendServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvConfirm;

  private UseRecommendServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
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

  @NonNull
  public static UseRecommendServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseRecommendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so only the parent's layout parameters
    // apply. Attaching is then done with addView, which needs parent to be non-null when the flag
    // is true.
    View root = inflater.inflate(R.layout.use_recommend_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseRecommendServiceBinding bind(@NonNull View rootView) {
    int id;
    // cancel is checked before tvConfirm, so when both are missing the error names cancel.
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

      return new UseRecommendServiceBinding((LinearLayout) rootView, cancel, tvConfirm);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
