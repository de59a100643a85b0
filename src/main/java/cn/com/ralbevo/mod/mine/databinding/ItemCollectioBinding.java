/*
 * Binds the item_collectio layout, whose ConstraintLayout root contains a Button, a RoundImageView
 * and five TextViews, to typed fields. inflate creates the tree and passes it to bind. bind
 * resolves each child by id in order and throws NullPointerException naming the first absent id;
 * otherwise it calls the private constructor. The root is exposed twice: through getRoot and
 * through the tvTitleItem field.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.RoundImageView;
import cn.com.ralbevo.mod.mine.R;

public final class ItemCollectioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the same ConstraintLayout object as rootView, because bind assigns the root here instead
   * of searching for it; changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout tvTitleItem;

  private ItemCollectioBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDelete,
      @NonNull RoundImageView img, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvPrice, @NonNull TextView tvSelect, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout tvTitleItem) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.img = img;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvPrice = tvPrice;
    this.tvSelect = tvSelect;
    this.tvTitle = tvTitle;
    this.tvTitleItem = tvTitleItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams for the root; when attachToParent is true the root is added
   * afterwards, which requires a non-null parent.
   */
  @NonNull
  public static ItemCollectioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collectio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectioBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // Cast to RoundImageView on assignment, so an element of another class under id img fails
      // with ClassCastException rather than at the null check.
      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // tvTitle is the last child looked up; once it is found, every child lookup has succeeded
      // and only the root remains.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // No lookup is done here, since the child search covers only views below the root. The root
      // is taken directly and cast, so a root that is not a ConstraintLayout throws
      // ClassCastException at this line.
      ConstraintLayout tvTitleItem = (ConstraintLayout) rootView;

      return new ItemCollectioBinding((ConstraintLayout) rootView, btnDelete, img, tv1, tv2,
          tvPrice, tvSelect, tvTitle, tvTitleItem);
    }
    // The message carries the full resource name, for example package:id/tvPrice when tvPrice is
    // the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
