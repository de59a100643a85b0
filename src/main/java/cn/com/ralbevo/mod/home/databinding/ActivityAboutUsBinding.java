/*
 * Turns the activity_about_us layout into an object holding typed references to its views. inflate
 * loads the layout and hands the root to bind, which finds the three RelativeLayout children by ID
 * and builds the instance only when all are present; callers then use the public fields and
 * getRoot. An absent child makes bind throw a NullPointerException naming that view's resource.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutUsItemUserpriView;

  @NonNull
  public final RelativeLayout aboutUsItemUserserView;

  @NonNull
  public final RelativeLayout rlProtocol;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutUsItemUserpriView,
      @NonNull RelativeLayout aboutUsItemUserserView, @NonNull RelativeLayout rlProtocol) {
    this.rootView = rootView;
    this.aboutUsItemUserpriView = aboutUsItemUserpriView;
    this.aboutUsItemUserserView = aboutUsItemUserserView;
    this.rlProtocol = rlProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout params and stays detached, so the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching happens only through attachToParent below, while
    // passing parent still lets the inflater build matching layout params; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, so with every child absent the error names
    // about_us_item_userpri_view.
    missingId: {
      id = R.id.about_us_item_userpri_view;
      RelativeLayout aboutUsItemUserpriView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsItemUserpriView == null) {
        break missingId;
      }

      id = R.id.about_us_item_userser_view;
      RelativeLayout aboutUsItemUserserView = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsItemUserserView == null) {
        break missingId;
      }

      id = R.id.rlProtocol;
      RelativeLayout rlProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlProtocol == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityAboutUsBinding((LinearLayout) rootView, aboutUsItemUserpriView,
          aboutUsItemUserserView, rlProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
