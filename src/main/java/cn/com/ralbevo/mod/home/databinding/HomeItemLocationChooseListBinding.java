package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.home.R;

/**
 * A view binding for the tag /res/layout/home_item_location_choose_list.xml.
 */
@SuppressWarnings("unused")
public final class HomeItemLocationChooseListBinding implements ViewBinding {

    /**
     * The root view for the home_item_location_choose_list.xml file.
     */
    private final LinearLayout rootView;


    /**
     * The llRoot LinearLayout ID
     */
    public final LinearLayout llRoot;


    /**
     * The tvName TextView ID
     */
    public final TextView tvName;


    /**
     * Private; bind calls it only after llRoot and tvName were found.
     */
    private HomeItemLocationChooseListBinding(LinearLayout rootView, LinearLayout llRoot,
            TextView tvName) {
        this.rootView = rootView;
        this.llRoot = llRoot;
        this.tvName = tvName;
    }

    /**
     * Returns the root view for the home_item_location_choose_list.xml file.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The layout root, a different view from llRoot, which is found beneath it.
        return rootView;
    }


    @SuppressWarnings("unused")
    @NonNull
    public static HomeItemLocationChooseListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent, no attach.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates, binds, and attaches the inflated layout into the specified parent.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static HomeItemLocationChooseListBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, viewGroup must be non-null for addView.
        View view = layoutInflater.inflate(R.layout.home_item_location_choose_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }


    /**
     * Binds the provided {@code View} into a new {@code HomeItemLocationChooseListBinding}
     * instance, checking to make sure that all of the proper views are present in the provided
     * {@code View}.
     * If any required views are missing, then a {@code NullPointerException} is thrown with
     * a unique message indicating which view is missing.
     */
    @SuppressWarnings({"unused", "QuestionableName"})
    @NonNull
    public static HomeItemLocationChooseListBinding bind(@NonNull View view) {

        // Body: Loads each view and binds it to the binding class.
        // Loading the "llRoot" field.
        int id = R.id.llRoot;
        // The lookup skips the view passed in, so an llRoot ID placed on the root itself would not
        // be found and bind would throw.
        LinearLayout llRoot = ViewBindings.findChildViewById(view, id);
        if (llRoot == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "tvName" field.
        id = R.id.tvName;
        TextView tvName = ViewBindings.findChildViewById(view, id);
        if (tvName == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // The root must be a LinearLayout or the cast throws.
        HomeItemLocationChooseListBinding value = new HomeItemLocationChooseListBinding((LinearLayout) view, llRoot, tvName);

        return value;
    }

}
