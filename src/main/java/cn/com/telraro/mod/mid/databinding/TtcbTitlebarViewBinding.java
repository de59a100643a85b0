/*
 * Binds the ttcb_titlebar_view layout. inflate creates the view tree and may add it to a parent,
 * then bind looks up the back icon, the back container and the title by id under the
 * RelativeLayout root. The lookups run in field order and stop at the first absent view, which is
 * reported by resource name in a NullPointerException.
 */
package cn.com.telraro.mod.mid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.telraro.mod.mid.R;

public final class TtcbTitlebarViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ttcbTitlebarBackIconView;

  @NonNull
  public final RelativeLayout ttcbTitlebarBackView;

  @NonNull
  public final TextView ttcbTitlebarTitleView;

  private TtcbTitlebarViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ttcbTitlebarBackIconView, @NonNull RelativeLayout ttcbTitlebarBackView,
      @NonNull TextView ttcbTitlebarTitleView) {
    this.rootView = rootView;
    this.ttcbTitlebarBackIconView = ttcbTitlebarBackIconView;
    this.ttcbTitlebarBackView = ttcbTitlebarBackView;
    this.ttcbTitlebarTitleView = ttcbTitlebarTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TtcbTitlebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TtcbTitlebarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added by hand below, so a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ttcb_titlebar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TtcbTitlebarViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the shared error path with id still set to
    // the missing view. For example, if the back icon is found but ttcb_titlebar_back_view is not,
    // the message names ttcb_titlebar_back_view.
    missingId: {
      id = R.id.ttcb_titlebar_back_icon_view;
      ImageView ttcbTitlebarBackIconView = ViewBindings.findChildViewById(rootView, id);
      if (ttcbTitlebarBackIconView == null) {
        break missingId;
      }

      id = R.id.ttcb_titlebar_back_view;
      RelativeLayout ttcbTitlebarBackView = ViewBindings.findChildViewById(rootView, id);
      if (ttcbTitlebarBackView == null) {
        break missingId;
      }

      id = R.id.ttcb_titlebar_title_view;
      TextView ttcbTitlebarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (ttcbTitlebarTitleView == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The root cast requires the
      // passed view to be a RelativeLayout.
      return new TtcbTitlebarViewBinding((RelativeLayout) rootView, ttcbTitlebarBackIconView,
          ttcbTitlebarBackView, ttcbTitlebarTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
