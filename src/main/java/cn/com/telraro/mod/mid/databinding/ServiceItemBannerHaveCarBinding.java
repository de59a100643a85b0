/*
 * Binds the service_item_banner_have_car layout: a RelativeLayout root with two TextViews, three
 * LinearLayouts and one ImageView as public final fields. The inflate methods inflate the layout
 * and pass its root to bind. bind resolves every ID and throws on the first one missing. The
 * R.id.addCar and R.id.rootImg constants it uses also appear in ServiceItemBannerCarInfoBinding,
 * so an ID lookup alone cannot tell which layout a view came from.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServiceItemBannerHaveCarBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; each field refers to a view found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addCar;

  @NonNull
  public final LinearLayout llMyCollection;

  @NonNull
  public final LinearLayout llServiceHave;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView rootImg;

  @NonNull
  public final TextView serviceHave;

  /**
   * Private so that the non-null guarantee on every field rests on the checks in bind.
   */
  private ServiceItemBannerHaveCarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addCar, @NonNull LinearLayout llMyCollection,
      @NonNull LinearLayout llServiceHave, @NonNull LinearLayout llTop,
      @NonNull ImageView rootImg, @NonNull TextView serviceHave) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.llMyCollection = llMyCollection;
    this.llServiceHave = llServiceHave;
    this.llTop = llTop;
    this.rootImg = rootImg;
    this.serviceHave = serviceHave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemBannerHaveCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not turned into LayoutParams at
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemBannerHaveCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams for the root; attaching is left to the step
    // below so bind gets the layout root.
    View root = inflater.inflate(R.layout.service_item_banner_have_car, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemBannerHaveCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break exits with id set to the ID that resolved to null. Example: with llServiceHave
    // missing, the exception names llServiceHave, and llTop, rootImg and serviceHave are not
    // looked up.
    missingId: {
      id = R.id.addCar;
      TextView addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.llMyCollection;
      LinearLayout llMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (llMyCollection == null) {
        break missingId;
      }

      id = R.id.llServiceHave;
      LinearLayout llServiceHave = ViewBindings.findChildViewById(rootView, id);
      if (llServiceHave == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rootImg;
      ImageView rootImg = ViewBindings.findChildViewById(rootView, id);
      if (rootImg == null) {
        break missingId;
      }

      id = R.id.serviceHave;
      TextView serviceHave = ViewBindings.findChildViewById(rootView, id);
      if (serviceHave == null) {
        break missingId;
      }

      // Reached only when all six views exist; the cast requires a RelativeLayout root.
      return new ServiceItemBannerHaveCarBinding((RelativeLayout) rootView, addCar, llMyCollection,
          llServiceHave, llTop, rootImg, serviceHave);
    }
    // Builds the message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
