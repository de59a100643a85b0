/*
 * Binds the wares_info_bottom_bar layout: a LinearLayout root with six required children, namely
 * three linear layouts, a button, an image view and a text view. inflate builds the tree and may
 * add it to a parent, then bind resolves the six children by id in declaration order. Any absent
 * child stops the lookups and raises a NullPointerException naming its resource. Otherwise the
 * binding holds the found views as public final fields for callers to use.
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

public final class WaresInfoBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout waresBottomKfView;

  /**
   * The field is typed as Button, so the view with id wares_bottom_ljbuy_view must be a Button or
   * a subclass. Otherwise assigning the lookup result throws a ClassCastException.
   */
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

  private WaresInfoBottomBarBinding(@NonNull LinearLayout rootView,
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
  public static WaresInfoBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaresInfoBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the parent only sets layout parameters. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.wares_info_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaresInfoBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If the first four children exist but wares_bottom_sc_view
    // does not, the break leaves id at R.id.wares_bottom_sc_view, and that name appears in the
    // message.
    missingId: {
      id = R.id.wares_bottom_kf_view;
      LinearLayout waresBottomKfView = ViewBindings.findChildViewById(rootView, id);
      if (waresBottomKfView == null) {
        break missingId;
      }

      id = R.id.wares_bottom_ljbuy_view;
      Button waresBottomLjbuyView = ViewBindings.findChildViewById(rootView, id);
      if (waresBottomLjbuyView == null) {
        break missingId;
      }

      // The icon and text are looked up on their own, as is their container wares_bottom_sc_view,
      // so all three must be present. The lookup searches every descendant of the root's children,
      // so where each one sits under the root does not matter.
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

      return new WaresInfoBottomBarBinding((LinearLayout) rootView, waresBottomKfView,
          waresBottomLjbuyView, waresBottomScIconView, waresBottomScTextView, waresBottomScView,
          waresBottomSyView);
    }
    // getResourceName converts the stored id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
