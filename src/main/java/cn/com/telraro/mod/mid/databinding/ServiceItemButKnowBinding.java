/*
 * Binds the service_item_but_know layout: a root LinearLayout holding two TextViews, content and
 * title. Both inflate overloads create the root and pass it to bind. bind requires both children
 * and returns an instance only when both are found.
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

public final class ServiceItemButKnowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only from bind, after both views have been found.
   */
  private ServiceItemButKnowBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemButKnowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the new root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemButKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.service_item_but_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemButKnowBinding bind(@NonNull View rootView) {
    int id;
    // content is looked up before title and id is updated before each search, so if both are
    // absent the message names content.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ServiceItemButKnowBinding((LinearLayout) rootView, content, title);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
