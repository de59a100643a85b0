/*
 * Binds the cls_dmc_titlebar_ly layout: a LinearLayout root whose six required children are two
 * TextViews, two plain Views and two LinearLayouts, each found by ID. inflate loads the layout and
 * delegates to bind, which checks the six IDs in field order and creates the binding only when all
 * resolve. A failed lookup raises a NullPointerException carrying that view's resource name, and
 * callers use the public fields and getRoot rather than searching the tree.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.home.R;

public final class ClsDmcTitlebarLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lessonTaskClsTitle;

  @NonNull
  public final View lessonTaskClsTitleLine;

  @NonNull
  public final TextView lessonTaskMineTitle;

  @NonNull
  public final View lessonTaskMineTitleLine;

  @NonNull
  public final LinearLayout lessonTaskTitleClsLy;

  @NonNull
  public final LinearLayout lessonTaskTitleMineLy;

  private ClsDmcTitlebarLyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lessonTaskClsTitle, @NonNull View lessonTaskClsTitleLine,
      @NonNull TextView lessonTaskMineTitle, @NonNull View lessonTaskMineTitleLine,
      @NonNull LinearLayout lessonTaskTitleClsLy, @NonNull LinearLayout lessonTaskTitleMineLy) {
    this.rootView = rootView;
    this.lessonTaskClsTitle = lessonTaskClsTitle;
    this.lessonTaskClsTitleLine = lessonTaskClsTitleLine;
    this.lessonTaskMineTitle = lessonTaskMineTitle;
    this.lessonTaskMineTitleLine = lessonTaskMineTitleLine;
    this.lessonTaskTitleClsLy = lessonTaskTitleClsLy;
    this.lessonTaskTitleMineLy = lessonTaskTitleMineLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClsDmcTitlebarLyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate; the caller attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClsDmcTitlebarLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by addView below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.cls_dmc_titlebar_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClsDmcTitlebarLyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Order matters for the message: with only the two line views absent, id is
    // lesson_task_cls_title_line at the break.
    missingId: {
      id = R.id.lesson_task_cls_title;
      TextView lessonTaskClsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessonTaskClsTitle == null) {
        break missingId;
      }

      id = R.id.lesson_task_cls_title_line;
      // Declared as View, this lookup cannot throw ClassCastException; the TextView and
      // LinearLayout lookups can if the ID belongs to another class.
      View lessonTaskClsTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (lessonTaskClsTitleLine == null) {
        break missingId;
      }

      id = R.id.lesson_task_mine_title;
      TextView lessonTaskMineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessonTaskMineTitle == null) {
        break missingId;
      }

      id = R.id.lesson_task_mine_title_line;
      View lessonTaskMineTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (lessonTaskMineTitleLine == null) {
        break missingId;
      }

      id = R.id.lesson_task_title_cls_ly;
      LinearLayout lessonTaskTitleClsLy = ViewBindings.findChildViewById(rootView, id);
      if (lessonTaskTitleClsLy == null) {
        break missingId;
      }

      id = R.id.lesson_task_title_mine_ly;
      LinearLayout lessonTaskTitleMineLy = ViewBindings.findChildViewById(rootView, id);
      if (lessonTaskTitleMineLy == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all six children are found, so a wrongly
      // typed root surfaces after the ID checks.
      return new ClsDmcTitlebarLyBinding((LinearLayout) rootView, lessonTaskClsTitle,
          lessonTaskClsTitleLine, lessonTaskMineTitle, lessonTaskMineTitleLine, lessonTaskTitleClsLy,
          lessonTaskTitleMineLy);
    }
    // Turns the failed numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
