/*
 * Binds the revaddress_item_view layout, a RelativeLayout root with three TextViews, a CheckBox,
 * an ImageButton and a fourth TextView, to typed fields. Both inflate overloads end in bind, which
 * resolves the six children in a fixed order and constructs the binding only when all are present.
 * If any is absent, bind throws a NullPointerException naming the first missing one, and the
 * lookups after it never run.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class RevaddressItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.revaddress_item_address_view, the first of the six lookups.
   */
  @NonNull
  public final TextView revaddressItemAddressView;

  /**
   * The only CheckBox in the binding, found second.
   */
  @NonNull
  public final CheckBox revaddressItemCbView;

  @NonNull
  public final TextView revaddressItemDefaultView;

  /**
   * An ImageButton, not a plain ImageView. findChildViewById returns whatever view has the id, so
   * a view of another class there fails with ClassCastException in bind.
   */
  @NonNull
  public final ImageButton revaddressItemEditView;

  @NonNull
  public final TextView revaddressItemNameView;

  @NonNull
  public final TextView revaddressItemNumberView;

  /**
   * Takes the six children in the same order bind looks them up. Private, so only bind can supply
   * them.
   */
  private RevaddressItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView revaddressItemAddressView, @NonNull CheckBox revaddressItemCbView,
      @NonNull TextView revaddressItemDefaultView, @NonNull ImageButton revaddressItemEditView,
      @NonNull TextView revaddressItemNameView, @NonNull TextView revaddressItemNumberView) {
    this.rootView = rootView;
    this.revaddressItemAddressView = revaddressItemAddressView;
    this.revaddressItemCbView = revaddressItemCbView;
    this.revaddressItemDefaultView = revaddressItemDefaultView;
    this.revaddressItemEditView = revaddressItemEditView;
    this.revaddressItemNameView = revaddressItemNameView;
    this.revaddressItemNumberView = revaddressItemNumberView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RevaddressItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The returned root then has no params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RevaddressItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root, so the next step controls attachment
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.revaddress_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RevaddressItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share this one exit. For example, if the checkbox and the number view are both
    // missing, the break after the checkbox leaves id at revaddress_item_cb_view, and only that id
    // is reported.
    missingId: {
      id = R.id.revaddress_item_address_view;
      TextView revaddressItemAddressView = ViewBindings.findChildViewById(rootView, id);
      if (revaddressItemAddressView == null) {
        break missingId;
      }

      id = R.id.revaddress_item_cb_view;
      CheckBox revaddressItemCbView = ViewBindings.findChildViewById(rootView, id);
      if (revaddressItemCbView == null) {
        break missingId;
      }

      // The checks so far have confirmed the address view and checkbox exist. This lookup and the
      // three after it still have to pass before construction.
      id = R.id.revaddress_item_default_view;
      TextView revaddressItemDefaultView = ViewBindings.findChildViewById(rootView, id);
      if (revaddressItemDefaultView == null) {
        break missingId;
      }

      id = R.id.revaddress_item_edit_view;
      ImageButton revaddressItemEditView = ViewBindings.findChildViewById(rootView, id);
      if (revaddressItemEditView == null) {
        break missingId;
      }

      id = R.id.revaddress_item_name_view;
      TextView revaddressItemNameView = ViewBindings.findChildViewById(rootView, id);
      if (revaddressItemNameView == null) {
        break missingId;
      }

      id = R.id.revaddress_item_number_view;
      TextView revaddressItemNumberView = ViewBindings.findChildViewById(rootView, id);
      if (revaddressItemNumberView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null, which is what the NonNull annotations
      // on the fields rely on. The root cast needs a RelativeLayout root element.
      return new RevaddressItemViewBinding((RelativeLayout) rootView, revaddressItemAddressView,
          revaddressItemCbView, revaddressItemDefaultView, revaddressItemEditView,
          revaddressItemNameView, revaddressItemNumberView);
    }
    // The resource name comes from the root's Resources, so the message shows a package:id/name
    // string rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
