/*
 * Holds typed references to the eleven child views of the activity_ware_modesel layout under a
 * RelativeLayout root. inflate builds the view tree and passes it to bind. bind resolves each id
 * in declaration order and returns a binding only when all eleven exist. Otherwise it throws a
 * NullPointerException naming the first missing id. Fields are public and final, so callers read
 * views directly, and the private constructor is reachable only through bind.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.ListViewNesting;
import cn.com.dk.view.RoundImageView;
import cn.com.telraro.mod.mid.R;

public final class ActivityWareModeselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton waresModeselBackView;

  /**
   * The cnt_add and cnt_pdu ImageButtons are only exposed here; this class attaches no listeners
   * to them or to the count text views.
   */
  @NonNull
  public final ImageButton waresModeselCntAddView;

  @NonNull
  public final ImageButton waresModeselCntPduView;

  @NonNull
  public final TextView waresModeselCntTxtView;

  @NonNull
  public final TextView waresModeselCntView;

  /**
   * RoundImageView field; the assignment in bind requires the view found for this id to be that
   * type or a subclass, else ClassCastException.
   */
  @NonNull
  public final RoundImageView waresModeselIconView;

  /**
   * Only the list widget itself is bound. Views inside its rows are not part of this binding and
   * must be found by whoever fills them.
   */
  @NonNull
  public final ListViewNesting waresModeselListview;

  @NonNull
  public final RelativeLayout waresModeselMsgView;

  @NonNull
  public final TextView waresModeselPriceDisView;

  @NonNull
  public final TextView waresModeselPriceView;

  @NonNull
  public final TextView waresModeselTitleView;

  private ActivityWareModeselBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton waresModeselBackView, @NonNull ImageButton waresModeselCntAddView,
      @NonNull ImageButton waresModeselCntPduView, @NonNull TextView waresModeselCntTxtView,
      @NonNull TextView waresModeselCntView, @NonNull RoundImageView waresModeselIconView,
      @NonNull ListViewNesting waresModeselListview, @NonNull RelativeLayout waresModeselMsgView,
      @NonNull TextView waresModeselPriceDisView, @NonNull TextView waresModeselPriceView,
      @NonNull TextView waresModeselTitleView) {
    this.rootView = rootView;
    this.waresModeselBackView = waresModeselBackView;
    this.waresModeselCntAddView = waresModeselCntAddView;
    this.waresModeselCntPduView = waresModeselCntPduView;
    this.waresModeselCntTxtView = waresModeselCntTxtView;
    this.waresModeselCntView = waresModeselCntView;
    this.waresModeselIconView = waresModeselIconView;
    this.waresModeselListview = waresModeselListview;
    this.waresModeselMsgView = waresModeselMsgView;
    this.waresModeselPriceDisView = waresModeselPriceDisView;
    this.waresModeselPriceView = waresModeselPriceView;
    this.waresModeselTitleView = waresModeselTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWareModeselBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root's layout_* attributes in the XML are not applied to
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWareModeselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is true, so the parent's layout params
    // are used but the add happens manually. Passing true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ware_modesel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any of the eleven ids is absent. Throws ClassCastException if a
   * found view, or the root, has a different type than its field.
   */
  @NonNull
  public static ActivityWareModeselBinding bind(@NonNull View rootView) {
    int id;
    // For example, if wares_modesel_listview is missing, the first six lookups succeed and the
    // seventh breaks out with id set to it. The four later ids are never checked.
    missingId: {
      id = R.id.wares_modesel_back_view;
      ImageButton waresModeselBackView = ViewBindings.findChildViewById(rootView, id);
      if (waresModeselBackView == null) {
        break missingId;
      }

      id = R.id.wares_modesel_cnt_add_view;
      ImageButton waresModeselCntAddView = ViewBindings.findChildViewById(rootView, id);
      if (waresModeselCntAddView == null) {
        break missingId;
      }

      id = R.id.wares_modesel_cnt_pdu_view;
      ImageButton waresModeselCntPduView = ViewBindings.findChildViewById(rootView, id);
      if (waresModeselCntPduView == null) {
        break missingId;
      }

      id = R.id.wares_modesel_cnt_txt_view;
      TextView waresModeselCntTxtView = ViewBindings.findChildViewById(rootView, id);
      if (waresModeselCntTxtView == null) {
        break missingId;
      }

      id = R.id.wares_modesel_cnt_view;
      TextView waresModeselCntView = ViewBindings.findChildViewById(rootView, id);
      if (waresModeselCntView == null) {
        break missingId;
      }

      id = R.id.wares_modesel_icon_view;
      RoundImageView waresModeselIconView = ViewBindings.findChildViewById(rootView, id);
      if (waresModeselIconView == null) {
        break missingId;
      }

      id = R.id.wares_modesel_listview;
      ListViewNesting waresModeselListview = ViewBindings.findChildViewById(rootView, id);
      if (waresModeselListview == null) {
        break missingId;
      }

      id = R.id.wares_modesel_msg_view;
      RelativeLayout waresModeselMsgView = ViewBindings.findChildViewById(rootView, id);
      if (waresModeselMsgView == null) {
        break missingId;
      }

      id = R.id.wares_modesel_price_dis_view;
      TextView waresModeselPriceDisView = ViewBindings.findChildViewById(rootView, id);
      if (waresModeselPriceDisView == null) {
        break missingId;
      }

      id = R.id.wares_modesel_price_view;
      TextView waresModeselPriceView = ViewBindings.findChildViewById(rootView, id);
      if (waresModeselPriceView == null) {
        break missingId;
      }

      id = R.id.wares_modesel_title_view;
      TextView waresModeselTitleView = ViewBindings.findChildViewById(rootView, id);
      if (waresModeselTitleView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityWareModeselBinding((RelativeLayout) rootView, waresModeselBackView,
          waresModeselCntAddView, waresModeselCntPduView, waresModeselCntTxtView,
          waresModeselCntView, waresModeselIconView, waresModeselListview, waresModeselMsgView,
          waresModeselPriceDisView, waresModeselPriceView, waresModeselTitleView);
    }
    // Converts the int id into its resource name, so the error reads like
    // package:id/wares_modesel_listview rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
