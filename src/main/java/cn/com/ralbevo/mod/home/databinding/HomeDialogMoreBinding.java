/*
 * Binds the home_dialog_more layout to typed fields: its RelativeLayout root and two LinearLayout
 * children. The inflate methods inflate the layout, add it to the parent only when asked, and then
 * hand the root to bind. bind looks up each required child by ID and throws if any is absent, so
 * an instance always holds non-null views.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.home.R;

@SuppressWarnings("unused")
public final class HomeDialogMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llMyKf;

  @NonNull
  public final LinearLayout llMyMessage;

  private HomeDialogMoreBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llMyKf,
      @NonNull LinearLayout llMyMessage) {
    this.rootView = rootView;
    this.llMyKf = llMyKf;
    this.llMyMessage = llMyMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the returned view is the layout's own root, then attaches by
    // hand; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.home_dialog_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDialogMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's ID, so
    // the error names the first child not found.
    missingId: {
      id = R.id.ll_my_kf;
      LinearLayout llMyKf = ViewBindings.findChildViewById(rootView, id);
      if (llMyKf == null) {
        break missingId;
      }

      id = R.id.ll_my_message;
      LinearLayout llMyMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMyMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new HomeDialogMoreBinding((RelativeLayout) rootView, llMyKf, llMyMessage);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
