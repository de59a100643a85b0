/*
 * Binds the activity_logistics layout, which holds nine looked-up child views: five text views, an
 * icon, a LinearLayout, a ListViewNesting and a RecyclerView. inflate builds the tree, and bind
 * resolves each id under the root in a fixed order. The object is built only when all nine are
 * found, so each field is non-null. A missing view ends binding with a NullPointerException that
 * names its resource.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.ListViewNesting;
import cn.com.ralbevo.mod.mine.R;

public final class ActivityLogisticsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView logisticsCpnCopyView;

  @NonNull
  public final TextView logisticsCpnTxtView;

  @NonNull
  public final TextView logisticsCpnView;

  @NonNull
  public final TextView logisticsEmptyView;

  @NonNull
  public final ImageView logisticsIconView;

  @NonNull
  public final LinearLayout logisticsInfoView;

  /**
   * The field is declared as ListViewNesting, so the layout must use that class (or a subclass) at
   * this id; another list type fails the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ListViewNesting logisticsListView;

  @NonNull
  public final TextView logisticsNumView;

  @NonNull
  public final RecyclerView logisticsRecommendView;

  /**
   * Only bind calls this, with views already checked for null.
   */
  private ActivityLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView logisticsCpnCopyView, @NonNull TextView logisticsCpnTxtView,
      @NonNull TextView logisticsCpnView, @NonNull TextView logisticsEmptyView,
      @NonNull ImageView logisticsIconView, @NonNull LinearLayout logisticsInfoView,
      @NonNull ListViewNesting logisticsListView, @NonNull TextView logisticsNumView,
      @NonNull RecyclerView logisticsRecommendView) {
    this.rootView = rootView;
    this.logisticsCpnCopyView = logisticsCpnCopyView;
    this.logisticsCpnTxtView = logisticsCpnTxtView;
    this.logisticsCpnView = logisticsCpnView;
    this.logisticsEmptyView = logisticsEmptyView;
    this.logisticsIconView = logisticsIconView;
    this.logisticsInfoView = logisticsInfoView;
    this.logisticsListView = logisticsListView;
    this.logisticsNumView = logisticsNumView;
    this.logisticsRecommendView = logisticsRecommendView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the manual addView below does it, and fails on a null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogisticsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so it holds the failing id when control leaves the block
    // early.
    int id;
    // A break jumps straight to the error path below; each successful lookup falls through to the
    // next one.
    missingId: {
      id = R.id.logistics_cpn_copy_view;
      TextView logisticsCpnCopyView = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCpnCopyView == null) {
        break missingId;
      }

      id = R.id.logistics_cpn_txt_view;
      TextView logisticsCpnTxtView = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCpnTxtView == null) {
        break missingId;
      }

      id = R.id.logistics_cpn_view;
      TextView logisticsCpnView = ViewBindings.findChildViewById(rootView, id);
      if (logisticsCpnView == null) {
        break missingId;
      }

      id = R.id.logistics_empty_view;
      TextView logisticsEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (logisticsEmptyView == null) {
        break missingId;
      }

      id = R.id.logistics_icon_view;
      ImageView logisticsIconView = ViewBindings.findChildViewById(rootView, id);
      if (logisticsIconView == null) {
        break missingId;
      }

      id = R.id.logistics_info_view;
      LinearLayout logisticsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (logisticsInfoView == null) {
        break missingId;
      }

      id = R.id.logistics_list_view;
      ListViewNesting logisticsListView = ViewBindings.findChildViewById(rootView, id);
      if (logisticsListView == null) {
        break missingId;
      }

      id = R.id.logistics_num_view;
      TextView logisticsNumView = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNumView == null) {
        break missingId;
      }

      id = R.id.logistics_recommend_view;
      RecyclerView logisticsRecommendView = ViewBindings.findChildViewById(rootView, id);
      if (logisticsRecommendView == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root has to be a ConstraintLayout for the
      // cast.
      return new ActivityLogisticsBinding((ConstraintLayout) rootView, logisticsCpnCopyView,
          logisticsCpnTxtView, logisticsCpnView, logisticsEmptyView, logisticsIconView,
          logisticsInfoView, logisticsListView, logisticsNumView, logisticsRecommendView);
    }
    // Example: a layout lacking logistics_num_view passes seven lookups, stops at the eighth and
    // reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
