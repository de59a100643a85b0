/*
 * Binds the comment_item_view layout, a RelativeLayout root with one child,
 * commentItemEvaluationView of type UEvaluationView. bind makes a single lookup and either returns
 * the binding or throws naming that id.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.view.UEvaluationView;

public final class CommentItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UEvaluationView commentItemEvaluationView;

  /**
   * Private; bind supplies the root cast to RelativeLayout together with the found child.
   */
  private CommentItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull UEvaluationView commentItemEvaluationView) {
    this.rootView = rootView;
    this.commentItemEvaluationView = commentItemEvaluationView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the root itself. addView below attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.comment_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.comment_item_evaluation_view;
      // If the layout lacks this id the lookup yields null, and the error path then names
      // comment_item_evaluation_view.
      UEvaluationView commentItemEvaluationView = ViewBindings.findChildViewById(rootView, id);
      if (commentItemEvaluationView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new CommentItemViewBinding((RelativeLayout) rootView, commentItemEvaluationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
