/*
 * Wraps the service_info_bottom_bar layout, exposing its LinearLayout root and six child views:
 * three LinearLayouts, a Button, an ImageView and a TextView. The inflate methods build the tree
 * from the layout and pass its root to bind. bind looks up the six IDs in field order and builds
 * the binding only when each one is found. Otherwise it throws, naming the first missing ID.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServiceInfoBottomBarBinding implements ViewBinding {
  /**
   * Private; getRoot returns it as a LinearLayout, and the cast in bind enforces that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout waresBottomKfView;

  @NonNull
  public final Button waresBottomLjbuyView;

  @NonNull
  public final ImageView waresBottomScIconView;

  @NonNull
  public final TextView waresBottomScTextView;

  @NonNull
  public final LinearLayout waresBottomScView;

  @NonNull
  public final LinearLayout waresBottomSyView;

  private ServiceInfoBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout waresBottomKfView, @NonNull Button waresBottomLjbuyView,
      @NonNull ImageView waresBottomScIconView, @NonNull TextView waresBottomScTextView,
      @NonNull LinearLayout waresBottomScView, @NonNull LinearLayout waresBottomSyView) {
    this.rootView = rootView;
    this.waresBottomKfView = waresBottomKfView;
    this.waresBottomLjbuyView = waresBottomLjbuyView;
    this.waresBottomScIconView = waresBottomScIconView;
    this.waresBottomScTextView = waresBottomScTextView;
    this.waresBottomScView = waresBottomScView;
    this.waresBottomSyView = waresBottomSyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceInfoBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; layout_ attributes on the root in
    // the XML stay unapplied until the root is added with parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceInfoBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.service_info_bottom_bar, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceInfoBottomBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any lookup lands after this block with id naming the view that was not found.
    // Example: if wares_bottom_kf_view is present but wares_bottom_ljbuy_view is not, the
    // exception names the latter and the four remaining IDs are never searched.
    missingId: {
      id = R.id.wares_bottom_kf_view;
      LinearLayout waresBottomKfView = ViewBindings.findChildViewById(rootView, id);
      if (waresBottomKfView == null) {
        break missingId;
      }

      id = R.id.wares_bottom_ljbuy_view;
      // The result is cast to Button on assignment, so a non-Button view under this ID fails with
      // ClassCastException, not with the missing-ID error.
      Button waresBottomLjbuyView = ViewBindings.findChildViewById(rootView, id);
      if (waresBottomLjbuyView == null) {
        break missingId;
      }

      // Each lookup searches the whole subtree under the root; the binding records no nesting
      // between waresBottomScIconView, waresBottomScTextView and waresBottomScView.
      id = R.id.wares_bottom_sc_icon_view;
      ImageView waresBottomScIconView = ViewBindings.findChildViewById(rootView, id);
      if (waresBottomScIconView == null) {
        break missingId;
      }

      id = R.id.wares_bottom_sc_text_view;
      TextView waresBottomScTextView = ViewBindings.findChildViewById(rootView, id);
      if (waresBottomScTextView == null) {
        break missingId;
      }

      id = R.id.wares_bottom_sc_view;
      LinearLayout waresBottomScView = ViewBindings.findChildViewById(rootView, id);
      if (waresBottomScView == null) {
        break missingId;
      }

      id = R.id.wares_bottom_sy_view;
      LinearLayout waresBottomSyView = ViewBindings.findChildViewById(rootView, id);
      if (waresBottomSyView == null) {
        break missingId;
      }

      // Reached only when all six views were found; the cast requires the bound root to be a
      // LinearLayout.
      return new ServiceInfoBottomBarBinding((LinearLayout) rootView, waresBottomKfView,
          waresBottomLjbuyView, waresBottomScIconView, waresBottomScTextView, waresBottomScView,
          waresBottomSyView);
    }
    // The resource name, not the raw integer ID, goes into the message, so the failure points
    // straight at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
