/*
 * Holds typed references to fourteen required views of the activity_my_recommend_card layout,
 * under a RelativeLayout root. Both inflate overloads inflate that layout without attaching it,
 * optionally add it to a parent, and then call bind. bind is also usable on its own with an
 * inflated root. bind resolves every view in a fixed order and constructs the instance only when
 * all are present. Otherwise a NullPointerException names the first id that failed. The root and
 * views are set once in the private constructor and never change.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.mine.R;

public final class ActivityMyRecommendCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView8;

  /**
   * Typed LinearLayout, so the view with id ivBack in the layout must be a LinearLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView myCode;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView role;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvName;

  private ActivityMyRecommendCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView8, @NonNull LinearLayout ivBack, @NonNull ImageView ivHeader,
      @NonNull ImageView ivPicture, @NonNull ImageView ivRecommend, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llInfo, @NonNull TextView myCode, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlTitle, @NonNull TextView role, @NonNull TextView save,
      @NonNull TextView share, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView8 = imageView8;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivPicture = ivPicture;
    this.ivRecommend = ivRecommend;
    this.llBottom = llBottom;
    this.llInfo = llInfo;
    this.myCode = myCode;
    this.rlInfo = rlInfo;
    this.rlTitle = rlTitle;
    this.role = role;
    this.save = save;
    this.share = share;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRecommendCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent LayoutParams apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRecommendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's root view, which bind requires.
    // A true attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_my_recommend_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRecommendCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this block and skips the return. Since id is set before each
    // lookup, the exception names exactly the view that was missing. If rlTitle is absent, the
    // nine lookups before it succeed, id stays R.id.rlTitle, and role through tvName are never
    // looked up.
    missingId: {
      id = R.id.imageView8;
      // The generic lookup casts to the declared type. A view of another class under this id
      // throws ClassCastException here, not the missing-view error.
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      // Looked up as a LinearLayout, matching the field's type.
      LinearLayout ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivRecommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.myCode;
      TextView myCode = ViewBindings.findChildViewById(rootView, id);
      if (myCode == null) {
        break missingId;
      }

      id = R.id.rlInfo;
      RelativeLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ActivityMyRecommendCardBinding((RelativeLayout) rootView, imageView8, ivBack,
          ivHeader, ivPicture, ivRecommend, llBottom, llInfo, myCode, rlInfo, rlTitle, role, save,
          share, tvName);
    }
    // Reached only through a break, when id holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
