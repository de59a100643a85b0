/*
 * Binds the car_choose_type_activity layout to a LinearLayout root and seven typed children. These
 * are the same set as in the engine-choice binding, plus the tvEngine and tvYear text views.
 * Instances come only from inflate or bind. bind resolves each id in order and throws a
 * NullPointerException naming the first absent one, so a returned binding never holds a null
 * field.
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

import cn.com.dk.lib.mvvm.refresh.StatusView;
import cn.com.telraro.mod.mid.R;

public final class CarChooseTypeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final StatusView statusView;

  /**
   * tvEngine and tvYear are both TextViews, so their order in the constructor call decides which
   * id each field gets; swapping them would still compile.
   */
  @NonNull
  public final TextView tvEngine;

  @NonNull
  public final TextView tvYear;

  private CarChooseTypeActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView logo, @NonNull TextView name, @NonNull RecyclerView rl,
      @NonNull StatusView statusView, @NonNull TextView tvEngine, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.logo = logo;
    this.name = name;
    this.rl = rl;
    this.statusView = statusView;
    this.tvEngine = tvEngine;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarChooseTypeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the layout's own root comes back, then attaches it only on request; a
   * null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static CarChooseTypeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_choose_type_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root obtained any other way, as long as it is a LinearLayout containing all
   * seven ids. For example, a tree lacking tvYear throws after the first six lookups succeed.
   */
  @NonNull
  public static CarChooseTypeActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rl;
      RecyclerView rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tvEngine;
      TextView tvEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Only reached when all seven lookups have succeeded.
      return new CarChooseTypeActivityBinding((LinearLayout) rootView, ivBack, logo, name, rl,
          statusView, tvEngine, tvYear);
    }
    // getResourceName gives the readable id name used in the message; the id variable still holds
    // whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
