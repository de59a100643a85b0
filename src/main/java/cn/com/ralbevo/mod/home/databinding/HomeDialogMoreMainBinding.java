package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.home.R;

/**
 * A view binding for the tag /res/layout/home_dialog_more_main.xml.
 */
@SuppressWarnings("unused")
public final class HomeDialogMoreMainBinding implements ViewBinding {

    /**
     * The root view for the home_dialog_more_main.xml file.
     */
    private final RelativeLayout rootView;


    /**
     * The llMyKf LinearLayout ID
     */
    public final LinearLayout llMyKf;


    /**
     * The llMyMessage LinearLayout ID
     */
    public final LinearLayout llMyMessage;


    /**
     * Private, so the fields are set only from views bind has already checked.
     */
    private HomeDialogMoreMainBinding(RelativeLayout rootView, LinearLayout llMyKf,
            LinearLayout llMyMessage) {
        this.rootView = rootView;
        this.llMyKf = llMyKf;
        this.llMyMessage = llMyMessage;
    }

    /**
     * Returns the root view for the home_dialog_more_main.xml file.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // The root is a RelativeLayout, unlike the two LinearLayout children bound as fields.
        return rootView;
    }


    @SuppressWarnings("unused")
    @NonNull
    public static HomeDialogMoreMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent the root has no layout params from one until it is added.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates, binds, and attaches the inflated layout into the specified parent.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static HomeDialogMoreMainBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; when attachToParent is true the view is added afterwards, which needs
        // a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.home_dialog_more_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }


    /**
     * Binds the provided {@code View} into a new {@code HomeDialogMoreMainBinding}
     * instance, checking to make sure that all of the proper views are present in the provided
     * {@code View}.
     * If any required views are missing, then a {@code NullPointerException} is thrown with
     * a unique message indicating which view is missing.
     */
    @SuppressWarnings({"unused", "QuestionableName"})
    @NonNull
    public static HomeDialogMoreMainBinding bind(@NonNull View view) {

        // Body: Loads each view and binds it to the binding class.
        // Loading the "llMyKf" field.
        int id = R.id.ll_my_kf;
        LinearLayout llMyKf = ViewBindings.findChildViewById(view, id);
        if (llMyKf == null) {
            // The message carries the full resource name in the form package:id/ll_my_kf rather
            // than the integer.
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "llMyMessage" field.
        id = R.id.ll_my_message;
        // Checked only after llMyKf succeeded, so the exception names the first missing view in
        // field order.
        LinearLayout llMyMessage = ViewBindings.findChildViewById(view, id);
        if (llMyMessage == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Throws ClassCastException unless the root is a RelativeLayout.
        HomeDialogMoreMainBinding value = new HomeDialogMoreMainBinding((RelativeLayout) view, llMyKf, llMyMessage);

        return value;
    }

}
