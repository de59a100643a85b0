package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.ralbevo.mod.home.R;

import java.util.Objects;

/**
 * A view binding for the tag /res/layout/home_item_commodity_list.xml.
 */
@SuppressWarnings("unused")
public final class HomeItemCommodityListBinding implements ViewBinding {

    /**
     * The root view for the home_item_commodity_list.xml file.
     */
    private final LinearLayout rootView;


    /**
     * The layout has no child views bound by ID, so the binding holds only the root.
     */
    private HomeItemCommodityListBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Returns the root view for the home_item_commodity_list.xml file.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    @SuppressWarnings("unused")
    @NonNull
    public static HomeItemCommodityListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates, binds, and attaches the inflated layout into the specified parent.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static HomeItemCommodityListBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; added afterwards only when attachToParent is true, which needs a
        // non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.home_item_commodity_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }


    /**
     * Binds the provided {@code View} into a new {@code HomeItemCommodityListBinding}
     * instance, checking to make sure that all of the proper views are present in the provided
     * {@code View}.
     * If any required views are missing, then a {@code NullPointerException} is thrown with
     * a unique message indicating which view is missing.
     */
    @SuppressWarnings({"unused", "QuestionableName"})
    @NonNull
    public static HomeItemCommodityListBinding bind(@NonNull View view) {

        // With no child lookups nothing else touches view, and casting null succeeds in Java;
        // without this check a null view would yield a binding whose getRoot returns null.
        Objects.requireNonNull(view, "rootView");

        // Throws ClassCastException unless the root is a LinearLayout.
        HomeItemCommodityListBinding value = new HomeItemCommodityListBinding((LinearLayout) view);

        return value;
    }

}
