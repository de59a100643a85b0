/*
 * Binds fifteen views of the service_fragment_tab layout to public final fields on a LinearLayout
 * root: five image views, five linear layouts, one RecyclerView and four text views. Instances
 * come from bind, either on an existing view or after an inflate method has built the tree from
 * the layout resource. bind checks the fifteen IDs in a fixed order, and the first one that
 * resolves to no view ends with a NullPointerException. So a layout edit that removes or renames
 * any of these IDs fails at bind time, not later in the code that uses the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServiceFragmentTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field refers to a view found somewhere in this root's
   * subtree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llFolder;

  @NonNull
  public final LinearLayout llPriceAndBusinessType;

  @NonNull
  public final LinearLayout llServiceType;

  @NonNull
  public final LinearLayout llSort;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvBusinessList;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order matches the field order and the order of lookups in bind, so adding or
   * removing a view means changing all three together.
   */
  private ServiceFragmentTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDistance,
      @NonNull ImageView ivPrice, @NonNull ImageView ivSort, @NonNull ImageView ivTop,
      @NonNull ImageView ivType, @NonNull LinearLayout llDistance, @NonNull LinearLayout llFolder,
      @NonNull LinearLayout llPriceAndBusinessType, @NonNull LinearLayout llServiceType,
      @NonNull LinearLayout llSort, @NonNull RecyclerView rvBusinessList,
      @NonNull TextView tvDistance, @NonNull TextView tvServiceType, @NonNull TextView tvSort,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDistance = ivDistance;
    this.ivPrice = ivPrice;
    this.ivSort = ivSort;
    this.ivTop = ivTop;
    this.ivType = ivType;
    this.llDistance = llDistance;
    this.llFolder = llFolder;
    this.llPriceAndBusinessType = llPriceAndBusinessType;
    this.llServiceType = llServiceType;
    this.llSort = llSort;
    this.rvBusinessList = rvBusinessList;
    this.tvDistance = tvDistance;
    this.tvServiceType = tvServiceType;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static ServiceFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller must place the returned root into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here because LayoutInflater returns the parent, not the new
    // root, when it attaches. That would hand bind the wrong view and break its LinearLayout cast.
    View root = inflater.inflate(R.layout.service_fragment_tab, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceFragmentTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break leaves this block with id set to the ID just searched, so the error path always
    // reports the first view missing in lookup order. Example: if tvDistance is absent, the
    // message names that ID, and tvServiceType, tvSort and tvTitle are not searched.
    missingId: {
      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_sort;
      ImageView ivSort = ViewBindings.findChildViewById(rootView, id);
      if (ivSort == null) {
        break missingId;
      }

      // The ID naming is mixed: this lookup uses R.id.ivTop, while the other images use IDs such
      // as R.id.iv_type. The fields are camel case either way, so a renamed ID must be matched
      // here exactly.
      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llFolder;
      LinearLayout llFolder = ViewBindings.findChildViewById(rootView, id);
      if (llFolder == null) {
        break missingId;
      }

      id = R.id.llPriceAndBusinessType;
      LinearLayout llPriceAndBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (llPriceAndBusinessType == null) {
        break missingId;
      }

      id = R.id.llServiceType;
      LinearLayout llServiceType = ViewBindings.findChildViewById(rootView, id);
      if (llServiceType == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.rvBusinessList;
      // findChildViewById is generic, so this assignment casts the result to RecyclerView; a view
      // of another type under this ID throws ClassCastException rather than taking the null
      // branch.
      RecyclerView rvBusinessList = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessList == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      id = R.id.tvSort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass, so every field of the new binding is non-null.
      return new ServiceFragmentTabBinding((LinearLayout) rootView, ivDistance, ivPrice, ivSort,
          ivTop, ivType, llDistance, llFolder, llPriceAndBusinessType, llServiceType, llSort,
          rvBusinessList, tvDistance, tvServiceType, tvSort, tvTitle);
    }
    // Reports the failing ID by its resource name instead of its number, as a NullPointerException
    // that callers of bind and inflate do not catch here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
