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
 * A view binding for the tag /res/layout/home_dialog_default_location.xml.
 */
@SuppressWarnings("unused")
public final class HomeDialogDefaultLocationBinding implements ViewBinding {

    /**
     * The root view for the home_dialog_default_location.xml file.
     */
    private final LinearLayout rootView;


    /**
     * The tvToConfirm TextView ID
     */
    public final TextView tvToConfirm;


    /**
     * The tvToEdit TextView ID
     */
    public final TextView tvToEdit;


    /**
     * Private; bind calls it only after both text views were found, so neither field is null.
     */
    private HomeDialogDefaultLocationBinding(LinearLayout rootView, TextView tvToConfirm,
            TextView tvToEdit) {
        this.rootView = rootView;
        this.tvToConfirm = tvToConfirm;
        this.tvToEdit = tvToEdit;
    }

    /**
     * Returns the root view for the home_dialog_default_location.xml file.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    @SuppressWarnings("unused")
    @NonNull
    public static HomeDialogDefaultLocationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as the three-argument overload with a null parent and no attach, for callers that
        // place the root themselves.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates, binds, and attaches the inflated layout into the specified parent.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static HomeDialogDefaultLocationBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root is never attached during inflation; attaching happens separately below so bind
        // always gets the layout root rather than the parent.
        View view = layoutInflater.inflate(R.layout.home_dialog_default_location, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }


    /**
     * Binds the provided {@code View} into a new {@code HomeDialogDefaultLocationBinding}
     * instance, checking to make sure that all of the proper views are present in the provided
     * {@code View}.
     * If any required views are missing, then a {@code NullPointerException} is thrown with
     * a unique message indicating which view is missing.
     */
    @SuppressWarnings({"unused", "QuestionableName"})
    @NonNull
    public static HomeDialogDefaultLocationBinding bind(@NonNull View view) {

        // Body: Loads each view and binds it to the binding class.
        // Loading the "tvToConfirm" field.
        int id = R.id.tvToConfirm;
        // If the ID exists but its view is not a TextView, this assignment throws
        // ClassCastException instead of the NullPointerException below.
        TextView tvToConfirm = ViewBindings.findChildViewById(view, id);
        if (tvToConfirm == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "tvToEdit" field.
        id = R.id.tvToEdit;
        // Looked up only once tvToConfirm was found, so a layout missing both views reports
        // tvToConfirm.
        TextView tvToEdit = ViewBindings.findChildViewById(view, id);
        if (tvToEdit == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Requires a LinearLayout root or the cast throws.
        HomeDialogDefaultLocationBinding value = new HomeDialogDefaultLocationBinding((LinearLayout) view, tvToConfirm, tvToEdit);

        return value;
    }

}
