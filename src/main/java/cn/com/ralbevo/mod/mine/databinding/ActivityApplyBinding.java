/*
 * Holds typed references to the views of the activity_apply layout: a send button, two constraint
 * groups, two edit texts, a circular header image, a flag icon and several text views. inflate
 * builds the tree from the layout and passes it to bind, which looks up each view by id under the
 * root. Only a complete set reaches the private constructor, so every field is non-null once the
 * object exists. A missing view stops binding with a NullPointerException that names the id.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.CircleImageView;
import cn.com.ralbevo.mod.mine.R;

public final class ActivityApplyBinding implements ViewBinding {
  /**
   * This is the layout's root view, returned by getRoot; the other fields are views inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  /**
   * The field is typed as CircleImageView, so the layout must declare that class (or a subclass)
   * for this id, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView mineHeaderIconView;

  @NonNull
  public final ImageView mineUserflagIconView;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvUserId;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ActivityApplyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull ConstraintLayout cl1, @NonNull ConstraintLayout cl2, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull CircleImageView mineHeaderIconView,
      @NonNull ImageView mineUserflagIconView, @NonNull TextView textView5, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvLocation, @NonNull TextView tvUserId) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.et1 = et1;
    this.et2 = et2;
    this.mineHeaderIconView = mineHeaderIconView;
    this.mineUserflagIconView = mineUserflagIconView;
    this.textView5 = textView5;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvLocation = tvLocation;
    this.tvUserId = tvUserId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, and passing true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the first view
    // that was not found. For example, a missing cl2 leaves id at R.id.cl2.
    int id;
    // Lookups run in field order; the first null result skips the rest and jumps past the return.
    missingId: {
      id = R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.cl1;
      ConstraintLayout cl1 = ViewBindings.findChildViewById(rootView, id);
      if (cl1 == null) {
        break missingId;
      }

      id = R.id.cl2;
      ConstraintLayout cl2 = ViewBindings.findChildViewById(rootView, id);
      if (cl2 == null) {
        break missingId;
      }

      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.mine_header_icon_view;
      CircleImageView mineHeaderIconView = ViewBindings.findChildViewById(rootView, id);
      if (mineHeaderIconView == null) {
        break missingId;
      }

      id = R.id.mine_userflag_icon_view;
      ImageView mineUserflagIconView = ViewBindings.findChildViewById(rootView, id);
      if (mineUserflagIconView == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast requires a ConstraintLayout
      // root.
      return new ActivityApplyBinding((ConstraintLayout) rootView, btnSend, cl1, cl2, et1, et2,
          mineHeaderIconView, mineUserflagIconView, textView5, tv1, tv2, tv3, tv4, tvLocation,
          tvUserId);
    }
    // getResourceName turns the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
