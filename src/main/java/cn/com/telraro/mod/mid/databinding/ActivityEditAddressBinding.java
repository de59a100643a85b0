/*
 * Gives typed, non-null access to the views of the activity_edit_address layout. Either inflate
 * overload builds the layout's view tree and hands its root to bind. bind looks up thirteen
 * required children by id and throws a NullPointerException naming the first one it cannot find;
 * otherwise it passes every view to the private constructor. Callers may also call bind directly
 * on a tree they inflated themselves. On every path the root must be a RelativeLayout.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ActivityEditAddressBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, so callers get the root as a RelativeLayout but
   * cannot swap it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is set once by the constructor from a lookup in bind that already
   * rejected null, so none is null on a built instance.
   */
  @NonNull
  public final Button editaddressBtn;

  @NonNull
  public final RelativeLayout editaddressBtnView;

  @NonNull
  public final Switch editaddressDefalutSwTxt;

  @NonNull
  public final TextView editaddressDefaultTxt;

  @NonNull
  public final LinearLayout editaddressRevPhoneView;

  @NonNull
  public final TextView editaddressRevareaEditView;

  @NonNull
  public final LinearLayout editaddressRevareaView;

  @NonNull
  public final RelativeLayout editaddressRevdefaultView;

  @NonNull
  public final LinearLayout editaddressRevdetailsView;

  @NonNull
  public final EditText editaddressRevdiscrtEditView;

  @NonNull
  public final EditText editaddressRevnameEditView;

  @NonNull
  public final LinearLayout editaddressRevnameView;

  @NonNull
  public final EditText editaddressRevphoneEditView;

  /**
   * Private, so instances come only from bind, which has checked each argument for null; this
   * constructor only stores them.
   */
  private ActivityEditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button editaddressBtn, @NonNull RelativeLayout editaddressBtnView,
      @NonNull Switch editaddressDefalutSwTxt, @NonNull TextView editaddressDefaultTxt,
      @NonNull LinearLayout editaddressRevPhoneView, @NonNull TextView editaddressRevareaEditView,
      @NonNull LinearLayout editaddressRevareaView,
      @NonNull RelativeLayout editaddressRevdefaultView,
      @NonNull LinearLayout editaddressRevdetailsView,
      @NonNull EditText editaddressRevdiscrtEditView, @NonNull EditText editaddressRevnameEditView,
      @NonNull LinearLayout editaddressRevnameView,
      @NonNull EditText editaddressRevphoneEditView) {
    this.rootView = rootView;
    this.editaddressBtn = editaddressBtn;
    this.editaddressBtnView = editaddressBtnView;
    this.editaddressDefalutSwTxt = editaddressDefalutSwTxt;
    this.editaddressDefaultTxt = editaddressDefaultTxt;
    this.editaddressRevPhoneView = editaddressRevPhoneView;
    this.editaddressRevareaEditView = editaddressRevareaEditView;
    this.editaddressRevareaView = editaddressRevareaView;
    this.editaddressRevdefaultView = editaddressRevdefaultView;
    this.editaddressRevdetailsView = editaddressRevdetailsView;
    this.editaddressRevdiscrtEditView = editaddressRevdiscrtEditView;
    this.editaddressRevnameEditView = editaddressRevnameEditView;
    this.editaddressRevnameView = editaddressRevnameView;
    this.editaddressRevphoneEditView = editaddressRevphoneEditView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params derived from a
   * parent.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls addView on
   * parent directly.
   */
  @NonNull
  public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent. A
    // non-null parent still supplies the root's layout params; attaching, if asked for, happens on
    // the next step.
    View root = inflater.inflate(R.layout.activity_edit_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root may already sit
    // inside parent.
    return bind(root);
  }

  /**
   * The parameter is typed View but must be a RelativeLayout; the cast happens only after all
   * thirteen lookups succeed, so a missing child is reported before a wrong root type.
   */
  @NonNull
  public static ActivityEditAddressBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id for the error below.
    int id;
    missingId: {
      // The order of these checks decides which id the error names. For example, if
      // editaddress_btn and editaddress_revname_view are both absent, the first check breaks out
      // and only editaddress_btn is reported.
      id = R.id.editaddress_btn;
      Button editaddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (editaddressBtn == null) {
        break missingId;
      }

      id = R.id.editaddress_btn_view;
      RelativeLayout editaddressBtnView = ViewBindings.findChildViewById(rootView, id);
      if (editaddressBtnView == null) {
        break missingId;
      }

      id = R.id.editaddress_defalut_sw_txt;
      Switch editaddressDefalutSwTxt = ViewBindings.findChildViewById(rootView, id);
      if (editaddressDefalutSwTxt == null) {
        break missingId;
      }

      id = R.id.editaddress_default_txt;
      TextView editaddressDefaultTxt = ViewBindings.findChildViewById(rootView, id);
      if (editaddressDefaultTxt == null) {
        break missingId;
      }

      id = R.id.editaddress_rev_phone_view;
      LinearLayout editaddressRevPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (editaddressRevPhoneView == null) {
        break missingId;
      }

      // Bound as a TextView. Because findChildViewById's result is cast to the variable's type at
      // this assignment, the view with this id must be a TextView or a subclass, or a
      // ClassCastException follows.
      id = R.id.editaddress_revarea_edit_view;
      TextView editaddressRevareaEditView = ViewBindings.findChildViewById(rootView, id);
      if (editaddressRevareaEditView == null) {
        break missingId;
      }

      id = R.id.editaddress_revarea_view;
      LinearLayout editaddressRevareaView = ViewBindings.findChildViewById(rootView, id);
      if (editaddressRevareaView == null) {
        break missingId;
      }

      id = R.id.editaddress_revdefault_view;
      RelativeLayout editaddressRevdefaultView = ViewBindings.findChildViewById(rootView, id);
      if (editaddressRevdefaultView == null) {
        break missingId;
      }

      id = R.id.editaddress_revdetails_view;
      LinearLayout editaddressRevdetailsView = ViewBindings.findChildViewById(rootView, id);
      if (editaddressRevdetailsView == null) {
        break missingId;
      }

      // Must resolve to an EditText for the assignment's cast to succeed; a plain TextView here
      // would throw ClassCastException rather than the missing-view error.
      id = R.id.editaddress_revdiscrt_edit_view;
      EditText editaddressRevdiscrtEditView = ViewBindings.findChildViewById(rootView, id);
      if (editaddressRevdiscrtEditView == null) {
        break missingId;
      }

      id = R.id.editaddress_revname_edit_view;
      EditText editaddressRevnameEditView = ViewBindings.findChildViewById(rootView, id);
      if (editaddressRevnameEditView == null) {
        break missingId;
      }

      id = R.id.editaddress_revname_view;
      LinearLayout editaddressRevnameView = ViewBindings.findChildViewById(rootView, id);
      if (editaddressRevnameView == null) {
        break missingId;
      }

      id = R.id.editaddress_revphone_edit_view;
      EditText editaddressRevphoneEditView = ViewBindings.findChildViewById(rootView, id);
      if (editaddressRevphoneEditView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast throws ClassCastException if
      // bind was given a root of another type.
      return new ActivityEditAddressBinding((RelativeLayout) rootView, editaddressBtn,
          editaddressBtnView, editaddressDefalutSwTxt, editaddressDefaultTxt,
          editaddressRevPhoneView, editaddressRevareaEditView, editaddressRevareaView,
          editaddressRevdefaultView, editaddressRevdetailsView, editaddressRevdiscrtEditView,
          editaddressRevnameEditView, editaddressRevnameView, editaddressRevphoneEditView);
    }
    // id still holds the value from the lookup that failed, so getResourceName yields its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
