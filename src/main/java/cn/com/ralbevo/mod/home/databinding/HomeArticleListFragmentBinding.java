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
 * A view binding for the tag /res/layout/home_article_list_fragment.xml.
 */
@SuppressWarnings("unused")
public final class HomeArticleListFragmentBinding implements ViewBinding {

    /**
     * The root view for the home_article_list_fragment.xml file.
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
     * Private so that only bind creates instances; every field is therefore non-null once
     * construction returns.
     */
    private HomeArticleListFragmentBinding(FrameLayout rootView, RecyclerView rl,
            SmartRefreshLayout sl, StatusView statusView) {
        this.rootView = rootView;
        this.rl = rl;
        this.sl = sl;
        this.statusView = statusView;
    }

    /**
     * Returns the root view for the home_article_list_fragment.xml file.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }


    @SuppressWarnings("unused")
    @NonNull
    public static HomeArticleListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passing no parent means the root gets no layout params from a parent until a caller adds
        // it somewhere.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates, binds, and attaches the inflated layout into the specified parent.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static HomeArticleListFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflated with attachToParent false so bind receives this layout's root, not the
        // parent; the parent, when given, only supplies layout params. Passing true with a null
        // viewGroup fails with a NullPointerException at addView.
        View view = layoutInflater.inflate(R.layout.home_article_list_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }


    /**
     * Binds the provided {@code View} into a new {@code HomeArticleListFragmentBinding}
     * instance, checking to make sure that all of the proper views are present in the provided
     * {@code View}.
     * If any required views are missing, then a {@code NullPointerException} is thrown with
     * a unique message indicating which view is missing.
     */
    @SuppressWarnings({"unused", "QuestionableName"})
    @NonNull
    public static HomeArticleListFragmentBinding bind(@NonNull View view) {

        // Body: Loads each view and binds it to the binding class.
        // Loading the "rl" field.
        int id = R.id.rl;
        // The lookup result is cast to the field type, so a view of another type under this ID
        // throws ClassCastException here.
        RecyclerView rl = ViewBindings.findChildViewById(view, id);
        if (rl == null) {
            // The resource name replaces the bare integer ID so the message says which view is
            // missing.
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

        // The root must be a FrameLayout or this cast throws. Views are checked in field order and
        // the first missing one ends the bind.
        HomeArticleListFragmentBinding value = new HomeArticleListFragmentBinding((FrameLayout) view, rl, sl, statusView);

        return value;
    }

}
