/*
 * Gives typed access to the activity_rece_address layout: a Button inside a RelativeLayout, a
 * SwipeMenuListView and a TextView, all under a RelativeLayout root. inflate builds the tree and
 * passes its root to bind. bind fetches the four required children by id and throws a
 * NullPointerException naming the first one missing. Otherwise bind returns an instance holding
 * all four.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

import com.baoyz.swipemenulistview.SwipeMenuListView;

public final class ActivityReceAddressBinding implements ViewBinding {
  /**
   * Private root, available only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button receaddressBtn;

  @NonNull
  public final RelativeLayout receaddressBtnView;

  @NonNull
  public final SwipeMenuListView receaddressListview;

  @NonNull
  public final TextView receadressEmptyView;

  /**
   * Only bind calls this, after each view has passed its null check.
   */
  private ActivityReceAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull Button receaddressBtn, @NonNull RelativeLayout receaddressBtnView,
      @NonNull SwipeMenuListView receaddressListview, @NonNull TextView receadressEmptyView) {
    this.rootView = rootView;
    this.receaddressBtn = receaddressBtn;
    this.receaddressBtnView = receaddressBtnView;
    this.receaddressListview = receaddressListview;
    this.receadressEmptyView = receadressEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityReceAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root, not parent, and attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.activity_rece_address, parent, false);
    // Requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceAddressBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // with its id for the error below.
    int id;
    missingId: {
      // The check order decides which id is reported. For example, with receaddress_btn and
      // receadress_empty_view both missing, the message names receaddress_btn.
      id = R.id.receaddress_btn;
      Button receaddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (receaddressBtn == null) {
        break missingId;
      }

      id = R.id.receaddress_btn_view;
      RelativeLayout receaddressBtnView = ViewBindings.findChildViewById(rootView, id);
      if (receaddressBtnView == null) {
        break missingId;
      }

      id = R.id.receaddress_listview;
      // The found view is cast to SwipeMenuListView at this assignment, so the layout must declare
      // that type, or a subclass, under this id.
      SwipeMenuListView receaddressListview = ViewBindings.findChildViewById(rootView, id);
      if (receaddressListview == null) {
        break missingId;
      }

      id = R.id.receadress_empty_view;
      TextView receadressEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (receadressEmptyView == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if bind got a root of another type;
      // it runs only after all four lookups.
      return new ActivityReceAddressBinding((RelativeLayout) rootView, receaddressBtn,
          receaddressBtnView, receaddressListview, receadressEmptyView);
    }
    // getResourceName turns the id of the failed lookup into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
