/*
 * Binds the service_shop_detail_item_service layout, a LinearLayout row, to typed references for
 * its image, selection container, star view and five text views. inflate creates the view tree and
 * passes it to bind. bind resolves the eight children one by one in field order and throws on the
 * first that is absent, so a returned binding never holds a null view.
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

import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.servicemain.businesslist.StarsView;

public final class ServiceShopDetailItemServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsSelected;

  @NonNull
  public final LinearLayout llSelectImage;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final StarsView stars2;

  @NonNull
  public final TextView tvHaveNow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSolder;

  @NonNull
  public final TextView tvStar;

  private ServiceShopDetailItemServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIsSelected, @NonNull LinearLayout llSelectImage,
      @NonNull TextView serviceName, @NonNull StarsView stars2, @NonNull TextView tvHaveNow,
      @NonNull TextView tvPrice, @NonNull TextView tvSolder, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivIsSelected = ivIsSelected;
    this.llSelectImage = llSelectImage;
    this.serviceName = serviceName;
    this.stars2 = stars2;
    this.tvHaveNow = tvHaveNow;
    this.tvPrice = tvPrice;
    this.tvSolder = tvSolder;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceShopDetailItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes from XML are not turned into
    // layout params, so its size comes from whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceShopDetailItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout params while leaving
    // attachment to this method; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.service_shop_detail_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceShopDetailItemServiceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ivIsSelected;
      // findChildViewById searches below rootView without matching rootView itself, so an ID on
      // the root element would not satisfy this lookup.
      ImageView ivIsSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivIsSelected == null) {
        break missingId;
      }

      id = R.id.llSelectImage;
      LinearLayout llSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (llSelectImage == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.stars2;
      // The generic lookup casts to StarsView at this assignment, so a different view type under
      // this ID fails with ClassCastException rather than taking the missing-view path.
      StarsView stars2 = ViewBindings.findChildViewById(rootView, id);
      if (stars2 == null) {
        break missingId;
      }

      id = R.id.tvHaveNow;
      TextView tvHaveNow = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveNow == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSolder;
      TextView tvSolder = ViewBindings.findChildViewById(rootView, id);
      if (tvSolder == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      return new ServiceShopDetailItemServiceBinding((LinearLayout) rootView, ivIsSelected,
          llSelectImage, serviceName, stars2, tvHaveNow, tvPrice, tvSolder, tvStar);
    }
    // The labeled block exits here only through a break, so id names the lookup that failed; if
    // the first five views exist and tvPrice does not, the message carries the resource name of
    // R.id.tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
