/*
 * Gives typed access to the six bound views of an inflated store row: the picture, the tag list
 * and four text views. inflate creates the row and delegates to bind, which can also wrap an
 * existing row. bind finds each view once, in declaration order, and throws on the first one
 * absent, so none of the final fields is null. The private constructor only stores what bind
 * found.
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

import cn.com.telraro.mod.mid.R;

/**
 * Binding for service_item_list, a store row of the service home: picture, name, tags, address,
 * score and distance.
 */
public final class ServiceItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStar;

  private ServiceItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull RecyclerView rvTag, @NonNull TextView tvBusinessName, @NonNull TextView tvDistance,
      @NonNull TextView tvLocation, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rvTag = rvTag;
    this.tvBusinessName = tvBusinessName;
    this.tvDistance = tvDistance;
    this.tvLocation = tvLocation;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are ignored until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is always inflated unattached so that the returned view is the row root. The
    // caller's attachToParent is applied by addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.service_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rvTag;
      // rvTag is a RecyclerView inside the row. The generic lookup casts to it, so a view with
      // this id of another type throws ClassCastException.
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tvBusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // The four TextView arguments share a type, so their order must match the constructor's
      // parameters; a swap still compiles.
      return new ServiceItemListBinding((LinearLayout) rootView, ivImage, rvTag, tvBusinessName,
          tvDistance, tvLocation, tvStar);
    }
    // Example: a row missing tvDistance exits with id = R.id.tvDistance, because tvBusinessName
    // was found first, and the message ends in id/tvDistance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
