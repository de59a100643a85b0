/*
 * Gives typed access to the views of the activity_submit_evaluate layout, whose root is a
 * RelativeLayout. The inflate methods build the view tree and hand its root to bind, which looks
 * up eighteen child views by id in a fixed order. The children include an EditText, two
 * DKRatingBar views and three numbered groups, each made of an ImageButton, a RoundImageView and a
 * RelativeLayout. bind builds an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so the final fields are never null.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.DKRatingBar;
import cn.com.dk.view.RoundImageView;
import cn.com.ralbevo.mod.mine.R;

public final class ActivitySubmitEvaluateBinding implements ViewBinding {
  /**
   * Exposed through getRoot with the RelativeLayout type that the cast in bind fixes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView submitevCoverView;

  @NonNull
  public final DKRatingBar submitevDesRatingbarView;

  @NonNull
  public final TextView submitevEditCntView;

  @NonNull
  public final EditText submitevEditView;

  @NonNull
  public final TextView submitevModeTxtView;

  @NonNull
  public final ImageButton submitevPic1DelView;

  @NonNull
  public final RoundImageView submitevPic1IconView;

  @NonNull
  public final RelativeLayout submitevPic1View;

  @NonNull
  public final ImageButton submitevPic2DelView;

  @NonNull
  public final RoundImageView submitevPic2IconView;

  @NonNull
  public final RelativeLayout submitevPic2View;

  @NonNull
  public final ImageButton submitevPic3DelView;

  @NonNull
  public final RoundImageView submitevPic3IconView;

  @NonNull
  public final RelativeLayout submitevPic3View;

  @NonNull
  public final RelativeLayout submitevPicHitView;

  @NonNull
  public final TextView submitevSelpicCntView;

  @NonNull
  public final DKRatingBar submitevSerRatingbarView;

  @NonNull
  public final TextView submitevTitleView;

  /**
   * Private so that only bind, after its null checks, can build an instance. The three numbered
   * groups take nine adjacent parameters of repeating types, so the argument order in bind
   * matters.
   */
  private ActivitySubmitEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView submitevCoverView, @NonNull DKRatingBar submitevDesRatingbarView,
      @NonNull TextView submitevEditCntView, @NonNull EditText submitevEditView,
      @NonNull TextView submitevModeTxtView, @NonNull ImageButton submitevPic1DelView,
      @NonNull RoundImageView submitevPic1IconView, @NonNull RelativeLayout submitevPic1View,
      @NonNull ImageButton submitevPic2DelView, @NonNull RoundImageView submitevPic2IconView,
      @NonNull RelativeLayout submitevPic2View, @NonNull ImageButton submitevPic3DelView,
      @NonNull RoundImageView submitevPic3IconView, @NonNull RelativeLayout submitevPic3View,
      @NonNull RelativeLayout submitevPicHitView, @NonNull TextView submitevSelpicCntView,
      @NonNull DKRatingBar submitevSerRatingbarView, @NonNull TextView submitevTitleView) {
    this.rootView = rootView;
    this.submitevCoverView = submitevCoverView;
    this.submitevDesRatingbarView = submitevDesRatingbarView;
    this.submitevEditCntView = submitevEditCntView;
    this.submitevEditView = submitevEditView;
    this.submitevModeTxtView = submitevModeTxtView;
    this.submitevPic1DelView = submitevPic1DelView;
    this.submitevPic1IconView = submitevPic1IconView;
    this.submitevPic1View = submitevPic1View;
    this.submitevPic2DelView = submitevPic2DelView;
    this.submitevPic2IconView = submitevPic2IconView;
    this.submitevPic2View = submitevPic2View;
    this.submitevPic3DelView = submitevPic3DelView;
    this.submitevPic3IconView = submitevPic3IconView;
    this.submitevPic3View = submitevPic3View;
    this.submitevPicHitView = submitevPicHitView;
    this.submitevSelpicCntView = submitevSelpicCntView;
    this.submitevSerRatingbarView = submitevSerRatingbarView;
    this.submitevTitleView = submitevTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so LayoutParams from the root's layout_ attributes are not applied
   * until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivitySubmitEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only to create LayoutParams; the false argument keeps the
   * inflater from attaching. Attachment happens here only for attachToParent true, which requires
   * parent to be non-null.
   */
  @NonNull
  public static ActivitySubmitEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_submit_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the tree below rootView, excluding rootView itself. findChildViewById is
   * generic, so if a view with the right id has an unexpected class, the assignment to the typed
   * local throws ClassCastException instead of reaching the missing-view message.
   */
  @NonNull
  public static ActivitySubmitEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup sets id first, so a break leaves the failing id behind for the message below.
    // Example: if submitev_edit_view is absent, the cover, description rating and edit count
    // lookups succeed, id becomes R.id.submitev_edit_view, and the fourth lookup breaks out.
    missingId: {
      id = R.id.submitev_cover_view;
      RoundImageView submitevCoverView = ViewBindings.findChildViewById(rootView, id);
      if (submitevCoverView == null) {
        break missingId;
      }

      id = R.id.submitev_des_ratingbar_view;
      DKRatingBar submitevDesRatingbarView = ViewBindings.findChildViewById(rootView, id);
      if (submitevDesRatingbarView == null) {
        break missingId;
      }

      id = R.id.submitev_edit_cnt_view;
      TextView submitevEditCntView = ViewBindings.findChildViewById(rootView, id);
      if (submitevEditCntView == null) {
        break missingId;
      }

      id = R.id.submitev_edit_view;
      EditText submitevEditView = ViewBindings.findChildViewById(rootView, id);
      if (submitevEditView == null) {
        break missingId;
      }

      id = R.id.submitev_mode_txt_view;
      TextView submitevModeTxtView = ViewBindings.findChildViewById(rootView, id);
      if (submitevModeTxtView == null) {
        break missingId;
      }

      // The three numbered groups are checked in order, button, icon, then container, for group 1,
      // then 2, then 3. A missing view in group 1 is reported even if group 3 is also incomplete.
      id = R.id.submitev_pic1_del_view;
      ImageButton submitevPic1DelView = ViewBindings.findChildViewById(rootView, id);
      if (submitevPic1DelView == null) {
        break missingId;
      }

      id = R.id.submitev_pic1_icon_view;
      RoundImageView submitevPic1IconView = ViewBindings.findChildViewById(rootView, id);
      if (submitevPic1IconView == null) {
        break missingId;
      }

      id = R.id.submitev_pic1_view;
      RelativeLayout submitevPic1View = ViewBindings.findChildViewById(rootView, id);
      if (submitevPic1View == null) {
        break missingId;
      }

      id = R.id.submitev_pic2_del_view;
      ImageButton submitevPic2DelView = ViewBindings.findChildViewById(rootView, id);
      if (submitevPic2DelView == null) {
        break missingId;
      }

      id = R.id.submitev_pic2_icon_view;
      RoundImageView submitevPic2IconView = ViewBindings.findChildViewById(rootView, id);
      if (submitevPic2IconView == null) {
        break missingId;
      }

      id = R.id.submitev_pic2_view;
      RelativeLayout submitevPic2View = ViewBindings.findChildViewById(rootView, id);
      if (submitevPic2View == null) {
        break missingId;
      }

      id = R.id.submitev_pic3_del_view;
      ImageButton submitevPic3DelView = ViewBindings.findChildViewById(rootView, id);
      if (submitevPic3DelView == null) {
        break missingId;
      }

      id = R.id.submitev_pic3_icon_view;
      RoundImageView submitevPic3IconView = ViewBindings.findChildViewById(rootView, id);
      if (submitevPic3IconView == null) {
        break missingId;
      }

      id = R.id.submitev_pic3_view;
      RelativeLayout submitevPic3View = ViewBindings.findChildViewById(rootView, id);
      if (submitevPic3View == null) {
        break missingId;
      }

      id = R.id.submitev_pic_hit_view;
      RelativeLayout submitevPicHitView = ViewBindings.findChildViewById(rootView, id);
      if (submitevPicHitView == null) {
        break missingId;
      }

      id = R.id.submitev_selpic_cnt_view;
      TextView submitevSelpicCntView = ViewBindings.findChildViewById(rootView, id);
      if (submitevSelpicCntView == null) {
        break missingId;
      }

      id = R.id.submitev_ser_ratingbar_view;
      DKRatingBar submitevSerRatingbarView = ViewBindings.findChildViewById(rootView, id);
      if (submitevSerRatingbarView == null) {
        break missingId;
      }

      id = R.id.submitev_title_view;
      TextView submitevTitleView = ViewBindings.findChildViewById(rootView, id);
      if (submitevTitleView == null) {
        break missingId;
      }

      // Runs only after all eighteen checks pass. The root must be a RelativeLayout; any other
      // root type throws ClassCastException here, after every child has been found.
      return new ActivitySubmitEvaluateBinding((RelativeLayout) rootView, submitevCoverView,
          submitevDesRatingbarView, submitevEditCntView, submitevEditView, submitevModeTxtView,
          submitevPic1DelView, submitevPic1IconView, submitevPic1View, submitevPic2DelView,
          submitevPic2IconView, submitevPic2View, submitevPic3DelView, submitevPic3IconView,
          submitevPic3View, submitevPicHitView, submitevSelpicCntView, submitevSerRatingbarView,
          submitevTitleView);
    }
    // Resolves the failing id to its package:type/entry name, for example one ending in
    // id/submitev_edit_view. The exception is thrown before any binding object exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
