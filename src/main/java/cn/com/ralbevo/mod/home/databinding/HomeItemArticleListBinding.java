package cn.com.ralbevo.mod.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.mod.home.R;
import cn.com.ralbevo.mod.home.newhome.articlelist.ResizableImageView;

/**
 * A view binding for the tag /res/layout/home_item_article_list.xml.
 */
@SuppressWarnings("unused")
public final class HomeItemArticleListBinding implements ViewBinding {

    /**
     * The root view for the home_item_article_list.xml file.
     */
    private final LinearLayout rootView;


    /**
     * The ivImage ResizableImageView ID
     */
    public final ResizableImageView ivImage;


    /**
     * The llLocation LinearLayout ID
     */
    public final LinearLayout llLocation;


    /**
     * The llPrice LinearLayout ID
     */
    public final LinearLayout llPrice;


    /**
     * The rlImage RelativeLayout ID
     */
    public final RelativeLayout rlImage;


    /**
     * The tvLocation TextView ID
     */
    public final TextView tvLocation;


    /**
     * The tvPrice TextView ID
     */
    public final TextView tvPrice;


    /**
     * The tvTitle TextView ID
     */
    public final TextView tvTitle;


    /**
     * The tvType TextView ID
     */
    public final TextView tvType;


    /**
     * The tvcontent TextView ID
     */
    public final TextView tvcontent;


    /**
     * Private; called only from bind after all nine child views were found. Five parameters are
     * TextViews, so their order must match the argument order in bind or fields get swapped
     * silently.
     */
    private HomeItemArticleListBinding(LinearLayout rootView, ResizableImageView ivImage,
            LinearLayout llLocation, LinearLayout llPrice, RelativeLayout rlImage,
            TextView tvLocation, TextView tvPrice, TextView tvTitle, TextView tvType,
            TextView tvcontent) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llLocation = llLocation;
        this.llPrice = llPrice;
        this.rlImage = rlImage;
        this.tvLocation = tvLocation;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
        this.tvcontent = tvcontent;
    }

    /**
     * Returns the root view for the home_item_article_list.xml file.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    @SuppressWarnings("unused")
    @NonNull
    public static HomeItemArticleListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach; use the three-argument overload when the root's layout params
        // must come from a parent.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates, binds, and attaches the inflated layout into the specified parent.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static HomeItemArticleListBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToParent false, then added separately if requested; viewGroup must
        // be non-null in that case.
        View view = layoutInflater.inflate(R.layout.home_item_article_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }


    /**
     * Binds the provided {@code View} into a new {@code HomeItemArticleListBinding}
     * instance, checking to make sure that all of the proper views are present in the provided
     * {@code View}.
     * If any required views are missing, then a {@code NullPointerException} is thrown with
     * a unique message indicating which view is missing.
     */
    @SuppressWarnings({"unused", "QuestionableName"})
    @NonNull
    public static HomeItemArticleListBinding bind(@NonNull View view) {

        // Body: Loads each view and binds it to the binding class.
        // Loading the "ivImage" field.
        int id = R.id.ivImage;
        // ivImage must be a ResizableImageView or subclass; a plain ImageView under this ID throws
        // ClassCastException here.
        ResizableImageView ivImage = ViewBindings.findChildViewById(view, id);
        if (ivImage == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "llLocation" field.
        id = R.id.llLocation;
        LinearLayout llLocation = ViewBindings.findChildViewById(view, id);
        if (llLocation == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "llPrice" field.
        id = R.id.llPrice;
        LinearLayout llPrice = ViewBindings.findChildViewById(view, id);
        if (llPrice == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "rlImage" field.
        id = R.id.rlImage;
        // rlImage and ivImage are separate lookups under the root; neither is checked to contain
        // the other.
        RelativeLayout rlImage = ViewBindings.findChildViewById(view, id);
        if (rlImage == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "tvLocation" field.
        id = R.id.tvLocation;
        TextView tvLocation = ViewBindings.findChildViewById(view, id);
        if (tvLocation == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "tvPrice" field.
        id = R.id.tvPrice;
        TextView tvPrice = ViewBindings.findChildViewById(view, id);
        if (tvPrice == null) {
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

        // Loading the "tvType" field.
        id = R.id.tvType;
        TextView tvType = ViewBindings.findChildViewById(view, id);
        if (tvType == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Loading the "tvcontent" field.
        id = R.id.tvcontent;
        // The ID is R.id.tvcontent, all lower case, unlike tvTitle and the other fields; code
        // using this field must keep that spelling.
        TextView tvcontent = ViewBindings.findChildViewById(view, id);
        if (tvcontent == null) {
            String idResName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: " + idResName);
        }

        // Checks run in field order, so with several views missing only the first is reported. The
        // root must be a LinearLayout or the cast throws.
        HomeItemArticleListBinding value = new HomeItemArticleListBinding((LinearLayout) view, ivImage, llLocation, llPrice, rlImage, tvLocation, tvPrice, tvTitle, tvType, tvcontent);

        return value;
    }

}
