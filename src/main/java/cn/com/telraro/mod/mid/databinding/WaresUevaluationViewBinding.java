/*
 * Binds the wares_uevaluation_view layout. Its LinearLayout root holds three RoundImageViews, the
 * uevaluation_icon_view container, a CircleImageView, four text views and a top-right container.
 * inflate builds the tree and hands it to bind, which resolves ten children by id in a fixed order
 * and reuses the root as wareUevaluationView. If any child is missing, the lookups stop and a
 * NullPointerException names that resource. The binding itself only stores references and adds no
 * behaviour.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.CircleImageView;
import cn.com.dk.view.RoundImageView;
import cn.com.telraro.mod.mid.R;

public final class WaresUevaluationViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three RoundImageView fields come from the cn.com.dk.view package. The views with these ids
   * must be of that type, or the assignment after the lookup throws a ClassCastException.
   */
  @NonNull
  public final RoundImageView uevaluationIcon1View;

  @NonNull
  public final RoundImageView uevaluationIcon2View;

  @NonNull
  public final RoundImageView uevaluationIcon3View;

  @NonNull
  public final LinearLayout uevaluationIconView;

  @NonNull
  public final TextView wareUevaluationDateView;

  /**
   * This field is a CircleImageView, not a RoundImageView, so this id needs a different view class
   * in the layout than the three numbered icons.
   */
  @NonNull
  public final CircleImageView wareUevaluationIconView;

  @NonNull
  public final TextView wareUevaluationModelView;

  @NonNull
  public final TextView wareUevaluationMsgView;

  @NonNull
  public final TextView wareUevaluationNameView;

  @NonNull
  public final LinearLayout wareUevaluationToprightView;

  /**
   * This is the same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final LinearLayout wareUevaluationView;

  private WaresUevaluationViewBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView uevaluationIcon1View, @NonNull RoundImageView uevaluationIcon2View,
      @NonNull RoundImageView uevaluationIcon3View, @NonNull LinearLayout uevaluationIconView,
      @NonNull TextView wareUevaluationDateView, @NonNull CircleImageView wareUevaluationIconView,
      @NonNull TextView wareUevaluationModelView, @NonNull TextView wareUevaluationMsgView,
      @NonNull TextView wareUevaluationNameView,
      @NonNull LinearLayout wareUevaluationToprightView, @NonNull LinearLayout wareUevaluationView) {
    this.rootView = rootView;
    this.uevaluationIcon1View = uevaluationIcon1View;
    this.uevaluationIcon2View = uevaluationIcon2View;
    this.uevaluationIcon3View = uevaluationIcon3View;
    this.uevaluationIconView = uevaluationIconView;
    this.wareUevaluationDateView = wareUevaluationDateView;
    this.wareUevaluationIconView = wareUevaluationIconView;
    this.wareUevaluationModelView = wareUevaluationModelView;
    this.wareUevaluationMsgView = wareUevaluationMsgView;
    this.wareUevaluationNameView = wareUevaluationNameView;
    this.wareUevaluationToprightView = wareUevaluationToprightView;
    this.wareUevaluationView = wareUevaluationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaresUevaluationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaresUevaluationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below instead of by the inflater. The parent
    // therefore only contributes layout parameters and must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.wares_uevaluation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaresUevaluationViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups follow field order, and each one sets id first. With icon1 and icon2 present but
    // uevaluation_icon3_view absent, the break leaves id at that view and the message names it;
    // the later views are never looked up.
    missingId: {
      id = R.id.uevaluation_icon1_view;
      RoundImageView uevaluationIcon1View = ViewBindings.findChildViewById(rootView, id);
      if (uevaluationIcon1View == null) {
        break missingId;
      }

      id = R.id.uevaluation_icon2_view;
      RoundImageView uevaluationIcon2View = ViewBindings.findChildViewById(rootView, id);
      if (uevaluationIcon2View == null) {
        break missingId;
      }

      id = R.id.uevaluation_icon3_view;
      RoundImageView uevaluationIcon3View = ViewBindings.findChildViewById(rootView, id);
      if (uevaluationIcon3View == null) {
        break missingId;
      }

      // The numbered icons and this container are checked separately, so each must be present.
      // Where they sit under the root makes no difference to the lookup.
      id = R.id.uevaluation_icon_view;
      LinearLayout uevaluationIconView = ViewBindings.findChildViewById(rootView, id);
      if (uevaluationIconView == null) {
        break missingId;
      }

      id = R.id.ware_uevaluation_date_view;
      TextView wareUevaluationDateView = ViewBindings.findChildViewById(rootView, id);
      if (wareUevaluationDateView == null) {
        break missingId;
      }

      id = R.id.ware_uevaluation_icon_view;
      CircleImageView wareUevaluationIconView = ViewBindings.findChildViewById(rootView, id);
      if (wareUevaluationIconView == null) {
        break missingId;
      }

      id = R.id.ware_uevaluation_model_view;
      TextView wareUevaluationModelView = ViewBindings.findChildViewById(rootView, id);
      if (wareUevaluationModelView == null) {
        break missingId;
      }

      id = R.id.ware_uevaluation_msg_view;
      TextView wareUevaluationMsgView = ViewBindings.findChildViewById(rootView, id);
      if (wareUevaluationMsgView == null) {
        break missingId;
      }

      id = R.id.ware_uevaluation_name_view;
      TextView wareUevaluationNameView = ViewBindings.findChildViewById(rootView, id);
      if (wareUevaluationNameView == null) {
        break missingId;
      }

      id = R.id.ware_uevaluation_topright_view;
      LinearLayout wareUevaluationToprightView = ViewBindings.findChildViewById(rootView, id);
      if (wareUevaluationToprightView == null) {
        break missingId;
      }

      // The root layout itself is the evaluation view
      LinearLayout wareUevaluationView = (LinearLayout) rootView;

      // The object is built only after all ten lookups pass. The root appears twice, as rootView
      // for getRoot and as wareUevaluationView.
      return new WaresUevaluationViewBinding((LinearLayout) rootView, uevaluationIcon1View,
          uevaluationIcon2View, uevaluationIcon3View, uevaluationIconView, wareUevaluationDateView,
          wareUevaluationIconView, wareUevaluationModelView, wareUevaluationMsgView,
          wareUevaluationNameView, wareUevaluationToprightView, wareUevaluationView);
    }
    // This line is reached only by a break, so id always names the failed lookup and never a view
    // that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
