/*
 * Binds the car_list_actiivty layout: a LinearLayout root holding the addCar LinearLayout, a back
 * image, a RecyclerView and a StatusView. Inflation and binding follow one path, from inflate to
 * bind. bind either returns a binding with all four children set or throws before any object is
 * created.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.mvvm.refresh.StatusView;
import cn.com.telraro.mod.mid.R;

public final class CarListActiivtyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addCar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final StatusView statusView;

  /**
   * Private; bind is the only caller, and it passes the root cast to LinearLayout.
   */
  private CarListActiivtyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addCar,
      @NonNull ImageView ivBack, @NonNull RecyclerView rl, @NonNull StatusView statusView) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.ivBack = ivBack;
    this.rl = rl;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarListActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarListActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params suited to it. attachToParent is applied
    // afterwards by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.car_list_actiivty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarListActiivtyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, skipping the
    // constructor. Control cannot fall off the end, because the block ends in a return.
    missingId: {
      id = R.id.addCar;
      LinearLayout addCar = ViewBindings.findChildViewById(rootView, id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      return new CarListActiivtyBinding((LinearLayout) rootView, addCar, ivBack, rl, statusView);
    }
    // With addCar found but ivBack missing, id holds the ivBack id here and the message ends with
    // a name of the form package:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
