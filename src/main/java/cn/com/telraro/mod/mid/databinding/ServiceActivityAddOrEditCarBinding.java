/*
 * Binds the service_activity_add_or_edit_car layout to typed fields, so callers reach its twelve
 * required child views without doing their own lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind finds each child by id in a fixed order and builds the
 * object only when all twelve are present; otherwise it throws, naming the first missing id. The
 * object holds no other state, and the private constructor sets each final field once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServiceActivityAddOrEditCarBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and returned by getRoot; bind casts the view it receives
   * to LinearLayout, so that view must be the layout's root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public child field is final and non-null because bind calls the constructor only after
   * each lookup has returned a view.
   */
  @NonNull
  public final ImageView carPicture;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCarNum;

  @NonNull
  public final LinearLayout llChooseDistance;

  @NonNull
  public final LinearLayout llChooseName;

  @NonNull
  public final LinearLayout llChoosePic;

  @NonNull
  public final TextView tvCarDistance;

  @NonNull
  public final TextView tvCarNum;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ServiceActivityAddOrEditCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView carPicture, @NonNull LinearLayout llBack, @NonNull LinearLayout llCarNum,
      @NonNull LinearLayout llChooseDistance, @NonNull LinearLayout llChooseName,
      @NonNull LinearLayout llChoosePic, @NonNull TextView tvCarDistance,
      @NonNull TextView tvCarNum, @NonNull TextView tvCommit, @NonNull TextView tvName,
      @NonNull TextView tvRandom, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.carPicture = carPicture;
    this.llBack = llBack;
    this.llCarNum = llCarNum;
    this.llChooseDistance = llChooseDistance;
    this.llChooseName = llChooseName;
    this.llChoosePic = llChoosePic;
    this.tvCarDistance = tvCarDistance;
    this.tvCarNum = tvCarNum;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
    this.tvRandom = tvRandom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActivityAddOrEditCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is returned detached,
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityAddOrEditCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attach stays false
    // here, and the addView below does the attaching, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.service_activity_add_or_edit_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityAddOrEditCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this labeled block with id still holding that view's id, which
    // skips the return. For example, if tvCommit is absent, the eight lookups before it succeed,
    // the three after it never run, and id equals R.id.tvCommit.
    missingId: {
      id = R.id.carPicture;
      ImageView carPicture = ViewBindings.findChildViewById(rootView, id);
      if (carPicture == null) {
        break missingId;
      }

      id = R.id.llBack;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.llCarNum;
      LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.llChooseDistance;
      LinearLayout llChooseDistance = ViewBindings.findChildViewById(rootView, id);
      if (llChooseDistance == null) {
        break missingId;
      }

      id = R.id.llChooseName;
      LinearLayout llChooseName = ViewBindings.findChildViewById(rootView, id);
      if (llChooseName == null) {
        break missingId;
      }

      id = R.id.llChoosePic;
      LinearLayout llChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePic == null) {
        break missingId;
      }

      id = R.id.tvCarDistance;
      TextView tvCarDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvCarDistance == null) {
        break missingId;
      }

      id = R.id.tvCarNum;
      TextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRandom;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ServiceActivityAddOrEditCarBinding((LinearLayout) rootView, carPicture, llBack,
          llCarNum, llChooseDistance, llChooseName, llChoosePic, tvCarDistance, tvCarNum, tvCommit,
          tvName, tvRandom, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
