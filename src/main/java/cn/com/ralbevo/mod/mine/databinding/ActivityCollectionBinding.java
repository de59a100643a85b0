/*
 * Binds the activity_collection layout, exposing a title image and two RecyclerViews, rvCollection
 * and rvRecommend. bind resolves all three under the root before it builds the object. It throws
 * an exception naming the first id it could not find.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.mine.R;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final RecyclerView rvCollection;

  @NonNull
  public final RecyclerView rvRecommend;

  private ActivityCollectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgTitle,
      @NonNull RecyclerView rvCollection, @NonNull RecyclerView rvRecommend) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.rvCollection = rvCollection;
    this.rvRecommend = rvRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This follows the same inflate-then-bind path as the one-argument overload; a parent, when
    // given, supplies layout parameters to the inflated root and receives it via addView if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the exception below can name it.
    int id;
    missingId: {
      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.rvCollection;
      RecyclerView rvCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvCollection == null) {
        break missingId;
      }

      id = R.id.rvRecommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // All three views were found; the root must be a ConstraintLayout for this cast to succeed.
      return new ActivityCollectionBinding((ConstraintLayout) rootView, imgTitle, rvCollection,
          rvRecommend);
    }
    // Example: without rvRecommend in the layout, the first two lookups pass and the message names
    // the rvRecommend resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
