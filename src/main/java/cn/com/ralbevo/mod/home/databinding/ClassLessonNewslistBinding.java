/*
 * Binds the class_lesson_newslist layout: a LinearLayout root holding a FrameLayout and a
 * ClassDmcTitleBarView. inflate loads the layout and passes the root to bind, which finds both
 * children by ID and builds the binding only if both exist; otherwise it throws a
 * NullPointerException with the absent ID's resource name.
 */
package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.home.R;
import cn.com.ralbevo.mod.home.view.ClassDmcTitleBarView;

public final class ClassLessonNewslistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout lessonTaskFrameLayout;

  @NonNull
  public final ClassDmcTitleBarView lessonTaskTitlebarLy;

  private ClassLessonNewslistBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout lessonTaskFrameLayout,
      @NonNull ClassDmcTitleBarView lessonTaskTitlebarLy) {
    this.rootView = rootView;
    this.lessonTaskFrameLayout = lessonTaskFrameLayout;
    this.lessonTaskTitlebarLy = lessonTaskTitlebarLy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassLessonNewslistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassLessonNewslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.class_lesson_newslist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassLessonNewslistBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The frame layout is checked before the title bar, so if both are missing the message names
    // lesson_task_frame_layout.
    missingId: {
      id = R.id.lesson_task_frame_layout;
      FrameLayout lessonTaskFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lessonTaskFrameLayout == null) {
        break missingId;
      }

      id = R.id.lesson_task_titlebar_ly;
      // A view with this ID that is not a ClassDmcTitleBarView throws ClassCastException on
      // assignment, bypassing the missing-view message.
      ClassDmcTitleBarView lessonTaskTitlebarLy = ViewBindings.findChildViewById(rootView, id);
      if (lessonTaskTitlebarLy == null) {
        break missingId;
      }

      return new ClassLessonNewslistBinding((LinearLayout) rootView, lessonTaskFrameLayout,
          lessonTaskTitlebarLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
