/*
 * Gives typed access to the activity_search layout under a ConstraintLayout root. The root holds a
 * FrameLayout, a nested ConstraintLayout, an EditText and three ImageButtons. inflate builds the
 * tree and hands the root to bind. bind resolves the six required children by id and throws a
 * NullPointerException naming the first absent one; otherwise it returns an instance with every
 * field set.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is distinct from the public constraintLayout field, which
   * is a view found below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clFragment;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageButton ibSearchManager;

  @NonNull
  public final ImageButton imgBtnBack;

  @NonNull
  public final ImageButton imgBtnClear;

  /**
   * Private, so only bind creates instances, and only with views it found.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clFragment, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText etSearch, @NonNull ImageButton ibSearchManager,
      @NonNull ImageButton imgBtnBack, @NonNull ImageButton imgBtnClear) {
    this.rootView = rootView;
    this.clFragment = clFragment;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.ibSearchManager = ibSearchManager;
    this.imgBtnBack = imgBtnBack;
    this.imgBtnClear = imgBtnClear;
  }

  /**
   * Returns the root as a ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root keeps no parent-derived layout params.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root rather than parent; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id for the error below.
    int id;
    missingId: {
      // Lookups go in field order. For example, if clFragment and imgBtnClear are both missing,
      // only clFragment is named in the error.
      id = R.id.clFragment;
      FrameLayout clFragment = ViewBindings.findChildViewById(rootView, id);
      if (clFragment == null) {
        break missingId;
      }

      // The search covers rootView's descendants, not rootView itself, so this id must belong to a
      // nested ConstraintLayout.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibSearchManager;
      ImageButton ibSearchManager = ViewBindings.findChildViewById(rootView, id);
      if (ibSearchManager == null) {
        break missingId;
      }

      id = R.id.imgBtnBack;
      ImageButton imgBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnBack == null) {
        break missingId;
      }

      id = R.id.imgBtnClear;
      ImageButton imgBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClear == null) {
        break missingId;
      }

      // Runs only after all six views were found; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new ActivitySearchBinding((ConstraintLayout) rootView, clFragment, constraintLayout,
          etSearch, ibSearchManager, imgBtnBack, imgBtnClear);
    }
    // id still holds the value from the failed lookup, which getResourceName expands to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
