/*
 * Wraps the activity_version layout, exposing its root LinearLayout plus two RelativeLayout
 * containers and five TextViews as final fields. inflate creates the view tree without letting the
 * inflater attach it, optionally adds it to a parent, then delegates to bind. bind looks up all
 * seven children in the order the fields are declared and either returns a complete instance or
 * throws naming the first missing one, so no field of a constructed instance is null.
 */
package cn.com.ralbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.R;

/**
 * A view binding class for the layout file `activity_version.xml`.
 */
public final class ActivityVersionBinding implements ViewBinding {

    /**
     * The layout's root here is a LinearLayout, so getRoot returns that type and bind casts to it.
     */
    private final LinearLayout rootView;

    /**
     * The relative layout container for checking app updates.
     */
    public final RelativeLayout appCheckUpdateLy;

    /**
     * The text view displaying the new app version.
     */
    public final TextView appCheckVersionNewView;

    /**
     * The text view displaying the title of the app version.
     */
    public final TextView appCheckVersionTitle;

    /**
     * The text view displaying the current app version.
     */
    public final TextView appCheckVersionView;

    /**
     * The relative layout container for checking function updates.
     */
    public final RelativeLayout funCheckUpdateLy;

    /**
     * The text view displaying the new function version.
     */
    public final TextView funCheckVersionNewView;

    /**
     * The text view displaying the current function version.
     */
    public final TextView funCheckVersionView;

    /**
     * Parameter order matches the lookup order in bind; swapping two of the same-typed TextViews
     * would still compile, so positions must be kept in step with bind.
     */
    private ActivityVersionBinding(LinearLayout root, RelativeLayout appCheckUpdateLy, TextView appCheckVersionNewView, TextView appCheckVersionTitle, TextView appCheckVersionView, RelativeLayout funCheckUpdateLy, TextView funCheckVersionNewView, TextView funCheckVersionView) {
        this.rootView = root;
        this.appCheckUpdateLy = appCheckUpdateLy;
        this.appCheckVersionNewView = appCheckVersionNewView;
        this.appCheckVersionTitle = appCheckVersionTitle;
        this.appCheckVersionView = appCheckVersionView;
        this.funCheckUpdateLy = funCheckUpdateLy;
        this.funCheckVersionNewView = funCheckVersionNewView;
        this.funCheckVersionView = funCheckVersionView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityVersionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater makes it return the layout root itself, while the parent still
     * shapes the root's layout params. addView runs only when attachToParent is true, which
     * requires a non-null parent.
     */
    public static ActivityVersionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_version, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityVersionBinding bind(View rootView) {
        int id;

        // Every failed lookup jumps past the constructor with id left at the failing id. For
        // example, if the first three views exist but app_check_version_view does not, id is
        // R.id.app_check_version_view and the message ends with its full resource name in the
        // package:type/entry form that getResourceName returns.
        missingId: {
            id = R.id.app_check_update_ly;
            RelativeLayout appCheckUpdateLy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (appCheckUpdateLy == null) {
                break missingId;
            }

            id = R.id.app_check_version_new_view;
            // Each cast assumes the view under that id has the declared class; a view of another
            // type causes ClassCastException rather than taking the null path.
            TextView appCheckVersionNewView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appCheckVersionNewView == null) {
                break missingId;
            }

            id = R.id.app_check_version_title;
            TextView appCheckVersionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appCheckVersionTitle == null) {
                break missingId;
            }

            id = R.id.app_check_version_view;
            TextView appCheckVersionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (appCheckVersionView == null) {
                break missingId;
            }

            id = R.id.fun_check_update_ly;
            RelativeLayout funCheckUpdateLy = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (funCheckUpdateLy == null) {
                break missingId;
            }

            id = R.id.fun_check_version_new_view;
            TextView funCheckVersionNewView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (funCheckVersionNewView == null) {
                break missingId;
            }

            id = R.id.fun_check_version_view;
            TextView funCheckVersionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (funCheckVersionView == null) {
                break missingId;
            }

            return new ActivityVersionBinding((LinearLayout) rootView, appCheckUpdateLy, appCheckVersionNewView, appCheckVersionTitle, appCheckVersionView, funCheckUpdateLy, funCheckVersionNewView, funCheckVersionView);
        }

        // Only reached through a break, so id here is always the lookup that returned null.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
