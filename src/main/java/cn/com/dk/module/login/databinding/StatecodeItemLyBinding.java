/*
 * Binds the statecode_item_ly layout, a LinearLayout root that holds two TextViews,
 * statecode_item_firstword and statecode_item_name. bind finds the two text views by id and reuses
 * the root for the statecodeItemLy field, so getRoot and statecodeItemLy return the same object.
 */
package cn.com.dk.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.module.login.R;

public final class StatecodeItemLyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView statecodeItemFirstword;

  /**
   * Same LinearLayout object as rootView, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final LinearLayout statecodeItemLy;

  @NonNull
  public final TextView statecodeItemName;

  /**
   * bind passes rootView twice, once as the root and once as statecodeItemLy.
   */
  private StatecodeItemLyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView statecodeItemFirstword, @NonNull LinearLayout statecodeItemLy,
      @NonNull TextView statecodeItemName) {
    this.rootView = rootView;
    this.statecodeItemFirstword = statecodeItemFirstword;
    this.statecodeItemLy = statecodeItemLy;
    this.statecodeItemName = statecodeItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatecodeItemLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatecodeItemLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statecode_item_ly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatecodeItemLyBinding bind(@NonNull View rootView) {
    int id;
    // Only two ids are looked up; the container needs no lookup and so never causes a break.
    missingId: {
      id = R.id.statecode_item_firstword;
      TextView statecodeItemFirstword = ViewBindings.findChildViewById(rootView, id);
      if (statecodeItemFirstword == null) {
        break missingId;
      }

      // The root layout itself is the item container
      LinearLayout statecodeItemLy = (LinearLayout) rootView;

      // Reached only after the root was cast to LinearLayout, so a root of another type fails
      // before statecode_item_name is checked.
      id = R.id.statecode_item_name;
      TextView statecodeItemName = ViewBindings.findChildViewById(rootView, id);
      if (statecodeItemName == null) {
        break missingId;
      }

      return new StatecodeItemLyBinding((LinearLayout) rootView, statecodeItemFirstword,
          statecodeItemLy, statecodeItemName);
    }
    // Here id is either statecode_item_firstword or statecode_item_name, never an id for the
    // container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
