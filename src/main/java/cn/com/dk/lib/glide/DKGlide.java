package cn.com.dk.lib.glide;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Entry to Glide for the app's image loads: DKGlide.with(x).load(url).into(imageView).
 * <p>
 * Glide refuses to start a load for an activity that is already destroyed (it throws). A
 * late callback, such as a network answer arriving after the user left the screen, therefore gets
 * a RequestManager of the application context instead, and the load then simply runs unbound.
 */
public class DKGlide {

    /**
     * RequestManager for context: bound to its activity's lifecycle when context is (or wraps) an
     * activity that is not destroyed yet, to the application otherwise.
     */
    public static RequestManager with(Context context) {
        Activity activity = findActivity(context);
        if (activity != null && isGone(activity)) {
            return Glide.with(activity.getApplicationContext());
        }
        return Glide.with(context);
    }

    /**
     * RequestManager for view: bound to the fragment or activity the view belongs to, or to the
     * application when that activity is already gone.
     */
    public static RequestManager with(View view) {
        Activity activity = findActivity(view.getContext());
        if (activity != null && isGone(activity)) {
            return Glide.with(activity.getApplicationContext());
        }
        return Glide.with(view);
    }

    private static boolean isGone(Activity activity) {
        return activity.isDestroyed();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
