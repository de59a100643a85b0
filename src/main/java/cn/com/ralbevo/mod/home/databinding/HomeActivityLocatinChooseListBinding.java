/*
 * Binds R.layout.home_activity_locatin_choose_list, a LinearLayout root with three required
 * children looked up by id in the order rl, statusView, tvTile. bind stops at the first one not
 * found and throws a NullPointerException naming that id, so a layout lacking both statusView and
 * tvTile reports only statusView. An instance therefore always carries all three views along with
 * the root returned by getRoot.
 */
package cn.com.ralbevo.mod.home.databinding;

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

import cn.com.dk.lib.mvvm.refresh.StatusView;
import cn.com.ralbevo.mod.home.R;

public final class HomeActivityLocatinChooseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rl;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvTile;

  private HomeActivityLocatinChooseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rl, @NonNull StatusView statusView, @NonNull TextView tvTile) {
    this.rootView = rootView;
    this.rl = rl;
    this.statusView = statusView;
    this.tvTile = tvTile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityLocatinChooseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityLocatinChooseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's own root, which bind casts to
    // LinearLayout; a true attachToParent then adds it with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_activity_locatin_choose_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityLocatinChooseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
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

      id = R.id.tvTile;
      TextView tvTile = ViewBindings.findChildViewById(rootView, id);
      if (tvTile == null) {
        break missingId;
      }

      // Reached only with all three lookups non-null; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new HomeActivityLocatinChooseListBinding((LinearLayout) rootView, rl, statusView,
          tvTile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
