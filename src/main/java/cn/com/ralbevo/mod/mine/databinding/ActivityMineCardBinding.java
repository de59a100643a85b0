/*
 * Holds typed references to the views of the activity_mine_card layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also be called on an existing root. bind looks up the eight required views in a fixed order and
 * stops at the first one missing, reporting its resource name in a NullPointerException. Fields
 * are final, and the only constructor is private and reached only from bind.
 */
package cn.com.ralbevo.mod.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.mine.R;

public final class ActivityMineCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivQRCode;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvName;

  private ActivityMineCardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivQRCode, @NonNull TextView tv1,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.constraintLayout = constraintLayout;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivQRCode = ivQRCode;
    this.tv1 = tv1;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_mine_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before the lookup, so a break leaves id naming the missing view. If only
    // tvName is absent, all seven earlier lookups succeed, the views found so far are dropped, and
    // the exception names tvName.
    missingId: {
      id = R.id.btnSave;
      // The lookup's result type is inferred from the variable. A view of another class under this
      // id fails here with ClassCastException instead of reaching the break.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQRCode == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new ActivityMineCardBinding((ConstraintLayout) rootView, btnSave, constraintLayout,
          iv1, iv2, iv3, ivQRCode, tv1, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
