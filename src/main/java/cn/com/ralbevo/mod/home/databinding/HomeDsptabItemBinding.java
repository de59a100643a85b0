package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.home.R;

/**
 * A view binding for the tag /res/layout/home_dsptab_item.xml.
 */
@SuppressWarnings("unused")
public final class HomeDsptabItemBinding implements ViewBinding {

    /**
     * The root view for the home_dsptab_item.xml file.
     */
    private final RelativeLayout rootView;


    /**
     * The dsptab_item_brief_view TextView ID
     */
    public final TextView dsptabItemBriefView;


    /**
     * The dsptab_item_icon_view ImageView ID
     */
    public final ImageView dsptabItemIconView;


    /**
     * The dsptab_item_subtitle_view TextView ID
     */
    public final TextView dsptabItemSubtitleView;


    /**
     * The dsptab_item_title_view TextView ID
     */
    public final TextView dsptabItemTitleView;


    /**
     * Parameters follow the field order brief, icon, subtitle, title. Three of them are TextViews,
     * so swapping two would compile without error and bind the wrong views.
     */
    private HomeDsptabItemBinding(RelativeLayout rootView, TextView dsptabItemBriefView,
            ImageView dsptabItemIconView, TextView dsptabItemSubtitleView,
            TextView dsptabItemTitleView) {
        this.rootView = rootView;
        this.dsptabItemBriefView = dsptabItemBriefView;
        this.dsptabItemIconView = dsptabItemIconView;
        this.dsptabItemSubtitleView = dsptabItemSubtitleView;
        this.dsptabItemTitleView = dsptabItemTitleView;
    }

    /**
     * Returns the root view for the home_dsptab_item.xml file.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    @SuppressWarnings("unused")
    @NonNull
    public static HomeDsptabItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attach.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates, binds, and attaches the inflated layout into the specified parent.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static HomeDsptabItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached so bind gets the layout root; attachToParent true requires a non-null
        // viewGroup.
        View view = layoutInflater.inflate(R.layout.home_dsptab_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }


    /**
     * Binds the provided {@code View} into a new {@code HomeDsptabItemBinding}
     * instance, checking to make sure that all of the proper views are present in the provided
     * {@code View}.
     * If any required views are missing, then a {@code NullPointerException} is thrown with
     * a unique message indicating which view is missing.
     */
    @SuppressWarnings({"unused", "QuestionableName"})
    @NonNull
    public static HomeDsptabItemBinding bind(@NonNull View view) {

        // Body: Loads each view and binds it to the binding class.
        // Loading the "dsptabItemBriefView" field.
        int id = R.id.dsptab_item_brief_view;
        // Views are looked up in field order; the first missing one ends the bind with its
        // resource name in the message.
        TextView dsptabItemBriefView = ViewBindings.findChildViewById(view, id);
        if (dsptabItemBriefView == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "dsptabItemIconView" field.
        id = R.id.dsptab_item_icon_view;
        // The icon must be an ImageView or subclass; any other type under this ID throws
        // ClassCastException at this assignment.
        ImageView dsptabItemIconView = ViewBindings.findChildViewById(view, id);
        if (dsptabItemIconView == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "dsptabItemSubtitleView" field.
        id = R.id.dsptab_item_subtitle_view;
        TextView dsptabItemSubtitleView = ViewBindings.findChildViewById(view, id);
        if (dsptabItemSubtitleView == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "dsptabItemTitleView" field.
        id = R.id.dsptab_item_title_view;
        TextView dsptabItemTitleView = ViewBindings.findChildViewById(view, id);
        if (dsptabItemTitleView == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // The three TextView arguments share a type, so their order here must match the
        // constructor's parameter order. The root must be a RelativeLayout or the cast throws.
        HomeDsptabItemBinding value = new HomeDsptabItemBinding((RelativeLayout) view, dsptabItemBriefView, dsptabItemIconView, dsptabItemSubtitleView, dsptabItemTitleView);

        return value;
    }

}
