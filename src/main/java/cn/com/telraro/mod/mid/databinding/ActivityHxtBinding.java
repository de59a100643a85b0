/*
 * Gives typed access to the activity_hxt layout under a LinearLayout root. inflate builds the tree
 * and hands it to bind, which resolves nine required children by id. bind throws a
 * NullPointerException naming the first missing child, or else stores all nine in a new instance.
 * The root is kept apart from the public linearLayout field, which is a separate view found below
 * it.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ActivityHxtBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is a different view from the public linearLayout field,
   * even though both are LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSave;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvCode;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private ActivityHxtBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSave,
      @NonNull ConstraintLayout clShare, @NonNull ImageView codeImage,
      @NonNull ImageView imageView8, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView ivBack, @NonNull LinearLayout linearLayout, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.clSave = clSave;
    this.clShare = clShare;
    this.codeImage = codeImage;
    this.imageView8 = imageView8;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivBack = ivBack;
    this.linearLayout = linearLayout;
    this.tvCode = tvCode;
  }

  /**
   * The narrowed return type gives callers the LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the root keeps no layout params derived from a parent.
   */
  @NonNull
  public static ActivityHxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's root itself rather than parent; a
    // non-null parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_hxt, parent, false);
    // Needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHxtBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id for the error below.
    int id;
    missingId: {
      // The checks run in field order. For example, with clSave and tvCode both absent, the
      // message names only clSave.
      id = R.id.clSave;
      ConstraintLayout clSave = ViewBindings.findChildViewById(rootView, id);
      if (clSave == null) {
        break missingId;
      }

      id = R.id.clShare;
      ConstraintLayout clShare = ViewBindings.findChildViewById(rootView, id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.codeImage;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The lookup searches rootView's children and their descendants, so this id binds a nested
      // LinearLayout and never the root itself.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it runs only once
      // all nine views were found.
      return new ActivityHxtBinding((LinearLayout) rootView, clSave, clShare, codeImage, imageView8,
          iv1, iv2, ivBack, linearLayout, tvCode);
    }
    // getResourceName turns the id of the failed lookup into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
