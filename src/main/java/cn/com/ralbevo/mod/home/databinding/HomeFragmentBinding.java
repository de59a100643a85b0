package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.lib.mvvm.refresh.StatusView;
import cn.com.ralbevo.mod.home.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A view binding for the tag /res/layout/home_fragment.xml.
 */
@SuppressWarnings("unused")
public final class HomeFragmentBinding implements ViewBinding {

    /**
     * The root view for the home_fragment.xml file.
     */
    private final FrameLayout rootView;


    /**
     * The rl RecyclerView ID
     */
    public final RecyclerView rl;


    /**
     * The sl SmartRefreshLayout ID
     */
    public final SmartRefreshLayout sl;


    /**
     * The statusView StatusView ID
     */
    public final StatusView statusView;


    /**
     * Private; bind is the only caller, so all three views are non-null.
     */
    private HomeFragmentBinding(FrameLayout rootView, RecyclerView rl, SmartRefreshLayout sl,
            StatusView statusView) {
        this.rootView = rootView;
        this.rl = rl;
        this.sl = sl;
        this.statusView = statusView;
    }

    /**
     * Returns the root view for the home_fragment.xml file.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }


    @SuppressWarnings("unused")
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent: the root carries no parent layout params until added.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates, binds, and attaches the inflated layout into the specified parent.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is never passed to inflate; the view is added after inflation, so
        // viewGroup must be non-null when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.home_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }


    /**
     * Binds the provided {@code View} into a new {@code HomeFragmentBinding}
     * instance, checking to make sure that all of the proper views are present in the provided
     * {@code View}.
     * If any required views are missing, then a {@code NullPointerException} is thrown with
     * a unique message indicating which view is missing.
     */
    @SuppressWarnings({"unused", "QuestionableName"})
    @NonNull
    public static HomeFragmentBinding bind(@NonNull View view) {

        // Body: Loads each view and binds it to the binding class.
        // Loading the "rl" field.
        int id = R.id.rl;
        // The IDs rl, sl and statusView are also bound by HomeArticleListFragmentBinding with the
        // same view types, so either class can bind a view inflated from the other layout as long
        // as its root is a FrameLayout.
        RecyclerView rl = ViewBindings.findChildViewById(view, id);
        if (rl == null) {
            // Turns the integer ID into its resource name for the message.
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "sl" field.
        id = R.id.sl;
        SmartRefreshLayout sl = ViewBindings.findChildViewById(view, id);
        if (sl == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "statusView" field.
        id = R.id.statusView;
        StatusView statusView = ViewBindings.findChildViewById(view, id);
        if (statusView == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Throws ClassCastException if the root is not a FrameLayout.
        HomeFragmentBinding value = new HomeFragmentBinding((FrameLayout) view, rl, sl, statusView);

        return value;
    }

}
