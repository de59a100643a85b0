/*
 * Binds the service_dialog_choose_price layout: two TextViews, two RecyclerViews and a plain View
 * under a LinearLayout root. inflate creates the root from that layout and optionally attaches it
 * to a parent. bind then resolves the five children by id and either returns a complete binding or
 * throws, naming the first id it could not find.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServiceDialogChoosePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmPrice;

  @NonNull
  public final TextView resetPrice;

  /**
   * rvBusinessType and rvPrice share a type, so only their ids and field names tell them apart. A
   * swap in the constructor call would go unnoticed by the compiler.
   */
  @NonNull
  public final RecyclerView rvBusinessType;

  @NonNull
  public final RecyclerView rvPrice;

  /**
   * Declared as plain View, so the layout may use any view class at R.id.viewMC without breaking
   * bind.
   */
  @NonNull
  public final View viewMC;

  private ServiceDialogChoosePriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmPrice, @NonNull TextView resetPrice,
      @NonNull RecyclerView rvBusinessType, @NonNull RecyclerView rvPrice, @NonNull View viewMC) {
    this.rootView = rootView;
    this.confirmPrice = confirmPrice;
    this.resetPrice = resetPrice;
    this.rvBusinessType = rvBusinessType;
    this.rvPrice = rvPrice;
    this.viewMC = viewMC;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceDialogChoosePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceDialogChoosePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.service_dialog_choose_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceDialogChoosePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The five checks run in sequence, and the first null ends the block, so ids after it are
    // never looked up.
    missingId: {
      id = R.id.confirmPrice;
      TextView confirmPrice = ViewBindings.findChildViewById(rootView, id);
      if (confirmPrice == null) {
        break missingId;
      }

      id = R.id.resetPrice;
      TextView resetPrice = ViewBindings.findChildViewById(rootView, id);
      if (resetPrice == null) {
        break missingId;
      }

      id = R.id.rvBusinessType;
      RecyclerView rvBusinessType = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessType == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.viewMC;
      View viewMC = ViewBindings.findChildViewById(rootView, id);
      if (viewMC == null) {
        break missingId;
      }

      return new ServiceDialogChoosePriceBinding((LinearLayout) rootView, confirmPrice, resetPrice,
          rvBusinessType, rvPrice, viewMC);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message is
    // readable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
