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
 * A view binding for the tag /res/layout/home_item_list_ware.xml.
 */
@SuppressWarnings("unused")
public final class HomeItemListWareBinding implements ViewBinding {

    /**
     * The root view for the home_item_list_ware.xml file.
     */
    private final LinearLayout rootView;


    /**
     * The tvName TextView ID
     */
    public final TextView tvName;


    /**
     * The tvTitle TextView ID
     */
    public final TextView tvTitle;


    /**
     * Private; only bind calls it, after tvName and tvTitle were both found. Both parameters are
     * TextViews, so their order must stay in step with bind.
     */
    private HomeItemListWareBinding(LinearLayout rootView, TextView tvName, TextView tvTitle) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root view for the home_item_list_ware.xml file.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    @SuppressWarnings("unused")
    @NonNull
    public static HomeItemListWareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates, binds, and attaches the inflated layout into the specified parent.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static HomeItemListWareBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; attachToParent true requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.home_item_list_ware, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }


    /**
     * Binds the provided {@code View} into a new {@code HomeItemListWareBinding}
     * instance, checking to make sure that all of the proper views are present in the provided
     * {@code View}.
     * If any required views are missing, then a {@code NullPointerException} is thrown with
     * a unique message indicating which view is missing.
     */
    @SuppressWarnings({"unused", "QuestionableName"})
    @NonNull
    public static HomeItemListWareBinding bind(@NonNull View view) {

        // Body: Loads each view and binds it to the binding class.
        // Loading the "tvName" field.
        int id = R.id.tvName;
        // Checked before tvTitle, so when both are missing the message names tvName.
        TextView tvName = ViewBindings.findChildViewById(view, id);
        if (tvName == null) {
            // getResourceName gives the full package:id/name form for the message.
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "tvTitle" field.
        id = R.id.tvTitle;
        TextView tvTitle = ViewBindings.findChildViewById(view, id);
        if (tvTitle == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // tvName then tvTitle, matching the constructor; the root must be a LinearLayout or the
        // cast throws.
        HomeItemListWareBinding value = new HomeItemListWareBinding((LinearLayout) view, tvName, tvTitle);

        return value;
    }

}
