/*
 * Binds the activity_cls_sort layout under a RelativeLayout root to fifteen typed view fields: a
 * search EditText, six ImageViews, four LinearLayouts, a RecyclerView and three TextViews. Callers
 * get an instance from inflate, which builds the tree and delegates to bind, or call bind directly
 * on a view that is already inflated. bind checks every id in a fixed order and either returns a
 * fully populated binding or throws, so no public field is ever null after construction.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ActivityClsSortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsType;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final ImageView ivStick;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutShopInfo;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that bind, after checking every lookup, is the only way to build one.
   */
  private ActivityClsSortBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivGoodsType, @NonNull ImageView ivPrice,
      @NonNull ImageView ivShopIcon, @NonNull ImageView ivStick, @NonNull ImageView ivTime,
      @NonNull LinearLayout layoutPrice, @NonNull LinearLayout layoutSearch,
      @NonNull LinearLayout layoutShopInfo, @NonNull LinearLayout layoutTime,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvPrice, @NonNull TextView tvShopName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivGoodsType = ivGoodsType;
    this.ivPrice = ivPrice;
    this.ivShopIcon = ivShopIcon;
    this.ivStick = ivStick;
    this.ivTime = ivTime;
    this.layoutPrice = layoutPrice;
    this.layoutSearch = layoutSearch;
    this.layoutShopInfo = layoutShopInfo;
    this.layoutTime = layoutTime;
    this.recyclerview = recyclerview;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClsSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attaching is wanted. That way the inflater returns the
    // layout's own root, which bind needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_cls_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClsSortBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out to the error path below and skips construction.
    // Reaching the return means all fifteen views were found.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_goods_type;
      ImageView ivGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsType == null) {
        break missingId;
      }

      // Example: if the layout has no iv_price, the three earlier lookups succeed and this one
      // returns null. The block then exits with id equal to R.id.iv_price, and the later ids are
      // never checked.
      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.iv_stick;
      ImageView ivStick = ViewBindings.findChildViewById(rootView, id);
      if (ivStick == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.layout_price;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layout_shop_info;
      LinearLayout layoutShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShopInfo == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // findChildViewById is generic and returns the type of the target variable. So if a view
      // with this id is not a RecyclerView, the assignment raises ClassCastException rather than
      // yielding null.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type throws
      // ClassCastException.
      return new ActivityClsSortBinding((RelativeLayout) rootView, etSearch, ivBack, ivGoodsType,
          ivPrice, ivShopIcon, ivStick, ivTime, layoutPrice, layoutSearch, layoutShopInfo,
          layoutTime, recyclerview, tvPrice, tvShopName, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
