/*
 * Binds the service_detail_item_command layout: three ImageViews, a CircleImageView, a
 * LinearLayout, a NiceRatingBar and three TextViews, all under a LinearLayout root. inflate only
 * creates the root and optionally attaches it. bind performs the nine lookups and builds the
 * binding only after all of them succeed. Because every field is final and public, one binding can
 * be kept per inflated view and read repeatedly without searching the hierarchy again.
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

import cn.com.dk.view.CircleImageView;
import cn.com.telraro.mod.mid.R;

import com.kaelli.niceratingbar.NiceRatingBar;

public final class ServiceDetailItemCommandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * im1, im2 and im3 have separate ids, each looked up on its own, so dropping any one from the
   * layout makes bind fail even when the others exist.
   */
  @NonNull
  public final ImageView im1;

  @NonNull
  public final ImageView im2;

  @NonNull
  public final ImageView im3;

  /**
   * The lookup's generic result is checked against this field type at assignment in bind. An
   * element of another class at R.id.ivHeader therefore fails with ClassCastException rather than
   * the missing-id exception.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final LinearLayout llIm;

  @NonNull
  public final NiceRatingBar niceRatingBar;

  @NonNull
  public final TextView tvCommand;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private: instances come only from bind, which passes a non-null value for every parameter.
   */
  private ServiceDetailItemCommandBinding(@NonNull LinearLayout rootView, @NonNull ImageView im1,
      @NonNull ImageView im2, @NonNull ImageView im3, @NonNull CircleImageView ivHeader,
      @NonNull LinearLayout llIm, @NonNull NiceRatingBar niceRatingBar,
      @NonNull TextView tvCommand, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.im1 = im1;
    this.im2 = im2;
    this.im3 = im3;
    this.ivHeader = ivHeader;
    this.llIm = llIm;
    this.niceRatingBar = niceRatingBar;
    this.tvCommand = tvCommand;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDetailItemCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_*
    // attributes are dropped and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDetailItemCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_detail_item_command, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDetailItemCommandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: with im1 and im2 present and im3 absent, the third check breaks out holding
    // R.id.im3. getResourceName turns that into its full resource name, and the message reads
    // "Missing required view with ID: " followed by that name.
    missingId: {
      id = R.id.im1;
      ImageView im1 = ViewBindings.findChildViewById(rootView, id);
      if (im1 == null) {
        break missingId;
      }

      id = R.id.im2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.im3;
      ImageView im3 = ViewBindings.findChildViewById(rootView, id);
      if (im3 == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.llIm;
      LinearLayout llIm = ViewBindings.findChildViewById(rootView, id);
      if (llIm == null) {
        break missingId;
      }

      id = R.id.niceRatingBar;
      NiceRatingBar niceRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (niceRatingBar == null) {
        break missingId;
      }

      id = R.id.tvCommand;
      TextView tvCommand = ViewBindings.findChildViewById(rootView, id);
      if (tvCommand == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Swapping two of the same type,
      // such as the three TextViews, would still compile but bind the wrong views.
      return new ServiceDetailItemCommandBinding((LinearLayout) rootView, im1, im2, im3, ivHeader,
          llIm, niceRatingBar, tvCommand, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
