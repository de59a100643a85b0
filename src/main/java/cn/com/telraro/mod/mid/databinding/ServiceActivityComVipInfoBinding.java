/*
 * Binds the service_activity_com_vip_info layout to eighteen typed child fields under a
 * RelativeLayout root. Inflation builds the view tree and passes its root to bind. bind looks up
 * each child by id in the order the fields are declared and constructs the binding only when every
 * one exists. The first absent id ends the lookups and is named in a NullPointerException, so a
 * layout change that drops any of these ids fails at bind time rather than at first use.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class ServiceActivityComVipInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView carPicture;

  /**
   * Typed as TextView, not EditText like etCode and etName, so the view at this id only has to be
   * a TextView or a subclass.
   */
  @NonNull
  public final TextView etCarNum;

  /**
   * The lookup result is cast to EditText on assignment in bind, so a plain TextView at this id
   * would throw ClassCastException there.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCarNum;

  @NonNull
  public final LinearLayout llChoosePic;

  /**
   * Declared as RelativeLayout, unlike the other ll-prefixed fields, so the view at
   * R.id.llChoseCar must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llChoseCar;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llSuccess;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ImageView toScan;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvRandom;

  @NonNull
  public final TextView tvSex;

  /**
   * Called only from bind, after all eighteen lookups have returned non-null views.
   */
  private ServiceActivityComVipInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView carPicture, @NonNull TextView etCarNum, @NonNull EditText etCode,
      @NonNull EditText etName, @NonNull LinearLayout llAddress, @NonNull LinearLayout llCarNum,
      @NonNull LinearLayout llChoosePic, @NonNull RelativeLayout llChoseCar,
      @NonNull LinearLayout llCode, @NonNull LinearLayout llName, @NonNull LinearLayout llSex,
      @NonNull LinearLayout llSuccess, @NonNull RelativeLayout rlTop, @NonNull ImageView toScan,
      @NonNull TextView tvAddress, @NonNull TextView tvCommit, @NonNull TextView tvRandom,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.carPicture = carPicture;
    this.etCarNum = etCarNum;
    this.etCode = etCode;
    this.etName = etName;
    this.llAddress = llAddress;
    this.llCarNum = llCarNum;
    this.llChoosePic = llChoosePic;
    this.llChoseCar = llChoseCar;
    this.llCode = llCode;
    this.llName = llName;
    this.llSex = llSex;
    this.llSuccess = llSuccess;
    this.rlTop = rlTop;
    this.toScan = toScan;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.tvRandom = tvRandom;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceActivityComVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceActivityComVipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the addView below attaches when requested,
    // so the root is added once and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.service_activity_com_vip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceActivityComVipInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each check below overwrites id before its lookup, so at the break id names exactly the view
    // that was absent. For example, with llSex missing, the ten lookups before it succeed and the
    // seven after it never run.
    missingId: {
      id = R.id.carPicture;
      ImageView carPicture = ViewBindings.findChildViewById(rootView, id);
      if (carPicture == null) {
        break missingId;
      }

      id = R.id.etCarNum;
      // findChildViewById is generic, so the cast to the declared type happens on this assignment
      // and a mismatched view class throws here rather than returning null.
      TextView etCarNum = ViewBindings.findChildViewById(rootView, id);
      if (etCarNum == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llCarNum;
      LinearLayout llCarNum = ViewBindings.findChildViewById(rootView, id);
      if (llCarNum == null) {
        break missingId;
      }

      id = R.id.llChoosePic;
      LinearLayout llChoosePic = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePic == null) {
        break missingId;
      }

      id = R.id.llChoseCar;
      RelativeLayout llChoseCar = ViewBindings.findChildViewById(rootView, id);
      if (llChoseCar == null) {
        break missingId;
      }

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.llName;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.llSex;
      LinearLayout llSex = ViewBindings.findChildViewById(rootView, id);
      if (llSex == null) {
        break missingId;
      }

      id = R.id.llSuccess;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.toScan;
      ImageView toScan = ViewBindings.findChildViewById(rootView, id);
      if (toScan == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvRandom;
      TextView tvRandom = ViewBindings.findChildViewById(rootView, id);
      if (tvRandom == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // The root cast requires rootView to be a RelativeLayout.
      return new ServiceActivityComVipInfoBinding((RelativeLayout) rootView, carPicture, etCarNum,
          etCode, etName, llAddress, llCarNum, llChoosePic, llChoseCar, llCode, llName, llSex,
          llSuccess, rlTop, toScan, tvAddress, tvCommit, tvRandom, tvSex);
    }
    // Only a break reaches here; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
