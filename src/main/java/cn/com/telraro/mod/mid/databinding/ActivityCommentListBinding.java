/*
 * Binds the activity_comment_list layout under a RelativeLayout root to nine views: a ListView, a
 * LoadingView, a TTCBErrorBtnView, a LinearLayout and five TextViews. inflate builds the view tree
 * and passes it to bind, which resolves the ids in declaration order and builds the binding only
 * when all nine are present. Any missing id ends in a NullPointerException carrying the resource
 * name, so the public fields can be read without null checks.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.view.TTCBErrorBtnView;

public final class ActivityCommentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commentlistEmptyView;

  @NonNull
  public final TTCBErrorBtnView commentlistErrView;

  @NonNull
  public final ListView commentlistListview;

  @NonNull
  public final LoadingView commentlistLoadingView;

  @NonNull
  public final TextView commentlistPercentageView;

  @NonNull
  public final TextView commentlistTabAllView;

  @NonNull
  public final TextView commentlistTabCpView;

  @NonNull
  public final TextView commentlistTabHpView;

  @NonNull
  public final LinearLayout commentlistTopView;

  /**
   * Reached only from bind, which passes views it has already checked for null.
   */
  private ActivityCommentListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commentlistEmptyView, @NonNull TTCBErrorBtnView commentlistErrView,
      @NonNull ListView commentlistListview, @NonNull LoadingView commentlistLoadingView,
      @NonNull TextView commentlistPercentageView, @NonNull TextView commentlistTabAllView,
      @NonNull TextView commentlistTabCpView, @NonNull TextView commentlistTabHpView,
      @NonNull LinearLayout commentlistTopView) {
    this.rootView = rootView;
    this.commentlistEmptyView = commentlistEmptyView;
    this.commentlistErrView = commentlistErrView;
    this.commentlistListview = commentlistListview;
    this.commentlistLoadingView = commentlistLoadingView;
    this.commentlistPercentageView = commentlistPercentageView;
    this.commentlistTabAllView = commentlistTabAllView;
    this.commentlistTabCpView = commentlistTabCpView;
    this.commentlistTabHpView = commentlistTabHpView;
    this.commentlistTopView = commentlistTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is left to the next step, so bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_comment_list, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentListBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the throw, with id naming the
    // lookup that returned null.
    missingId: {
      id = R.id.commentlist_empty_view;
      TextView commentlistEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (commentlistEmptyView == null) {
        break missingId;
      }

      // The result type is inferred from the variable, so this id must resolve to a
      // TTCBErrorBtnView or the assignment throws ClassCastException.
      id = R.id.commentlist_err_view;
      TTCBErrorBtnView commentlistErrView = ViewBindings.findChildViewById(rootView, id);
      if (commentlistErrView == null) {
        break missingId;
      }

      id = R.id.commentlist_listview;
      ListView commentlistListview = ViewBindings.findChildViewById(rootView, id);
      if (commentlistListview == null) {
        break missingId;
      }

      // LoadingView is looked up the same way as the platform widgets; the generic lookup works
      // for any View subclass.
      id = R.id.commentlist_loading_view;
      LoadingView commentlistLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (commentlistLoadingView == null) {
        break missingId;
      }

      id = R.id.commentlist_percentage_view;
      TextView commentlistPercentageView = ViewBindings.findChildViewById(rootView, id);
      if (commentlistPercentageView == null) {
        break missingId;
      }

      id = R.id.commentlist_tab_all_view;
      TextView commentlistTabAllView = ViewBindings.findChildViewById(rootView, id);
      if (commentlistTabAllView == null) {
        break missingId;
      }

      id = R.id.commentlist_tab_cp_view;
      TextView commentlistTabCpView = ViewBindings.findChildViewById(rootView, id);
      if (commentlistTabCpView == null) {
        break missingId;
      }

      id = R.id.commentlist_tab_hp_view;
      TextView commentlistTabHpView = ViewBindings.findChildViewById(rootView, id);
      if (commentlistTabHpView == null) {
        break missingId;
      }

      // Last check: if only commentlist_top_view is missing, the eight earlier lookups succeed and
      // the exception names this id.
      id = R.id.commentlist_top_view;
      LinearLayout commentlistTopView = ViewBindings.findChildViewById(rootView, id);
      if (commentlistTopView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout.
      return new ActivityCommentListBinding((RelativeLayout) rootView, commentlistEmptyView,
          commentlistErrView, commentlistListview, commentlistLoadingView, commentlistPercentageView,
          commentlistTabAllView, commentlistTabCpView, commentlistTabHpView, commentlistTopView);
    }
    // Resolves the failed numeric id back to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
