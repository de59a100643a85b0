package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.RoundImageView;
import cn.com.ralbevo.mod.home.R;

/**
 * A view binding for the tag /res/layout/home_banner_item.xml.
 */
@SuppressWarnings("unused")
public final class HomeBannerItemBinding implements ViewBinding {

    /**
     * The root view for the home_banner_item.xml file.
     */
    private final LinearLayout rootView;


    /**
     * The bannerImageView RoundImageView ID
     */
    public final RoundImageView bannerImageView;


    /**
     * Reached only through bind, after bannerImageView has been found, so the field is never null.
     */
    private HomeBannerItemBinding(LinearLayout rootView, RoundImageView bannerImageView) {
        this.rootView = rootView;
        this.bannerImageView = bannerImageView;
    }

    /**
     * Returns the root view for the home_banner_item.xml file.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    @SuppressWarnings("unused")
    @NonNull
    public static HomeBannerItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent: the root's layout params stay unset until a caller adds it to a container.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates, binds, and attaches the inflated layout into the specified parent.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static HomeBannerItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so the returned view is this layout's root; addView is called only
        // when attachToParent is true, which then requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.home_banner_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }


    /**
     * Binds the provided {@code View} into a new {@code HomeBannerItemBinding}
     * instance, checking to make sure that all of the proper views are present in the provided
     * {@code View}.
     * If any required views are missing, then a {@code NullPointerException} is thrown with
     * a unique message indicating which view is missing.
     */
    @SuppressWarnings({"unused", "QuestionableName"})
    @NonNull
    public static HomeBannerItemBinding bind(@NonNull View view) {

        // Body: Loads each view and binds it to the binding class.
        // Loading the "bannerImageView" field.
        int id = R.id.banner_image_view;
        // The search runs under the given view, so the root itself never counts as
        // bannerImageView.
        RoundImageView bannerImageView = ViewBindings.findChildViewById(view, id);
        if (bannerImageView == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Throws ClassCastException if the root is not a LinearLayout.
        HomeBannerItemBinding value = new HomeBannerItemBinding((LinearLayout) view, bannerImageView);

        return value;
    }

}
