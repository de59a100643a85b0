/*
 * Binds the common page-loading layout, a LinearLayout root holding one GifImageView from the
 * pl.droidsonroids.gif library. inflate always goes through bind, which finds gifImageView by id
 * and throws a NullPointerException naming the id if it is absent.
 */
package cn.com.dk.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.R;

import pl.droidsonroids.gif.GifImageView;

/**
 * 关于CommonPageLoading页面的ViewBinding类
 */
public final class CommonPageLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView gifImageView;

  private CommonPageLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView gifImageView) {
    this.rootView = rootView;
    this.gifImageView = gifImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPageLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPageLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params. The addView
    // below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_page_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPageLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gifImageView;
      GifImageView gifImageView = ViewBindings.findChildViewById(rootView, id);
      if (gifImageView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a LinearLayout.
      return new CommonPageLoadingBinding((LinearLayout) rootView, gifImageView);
    }
    // Reached only through the break above, with id still set to R.id.gifImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
