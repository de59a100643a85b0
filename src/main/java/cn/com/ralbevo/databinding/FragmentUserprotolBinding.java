/*
 * Wraps the fragment_userprotol layout, giving typed access to its root LinearLayout, a
 * ScrollBottomScrollView and a TextView. inflate creates the tree unattached, optionally adds it
 * to a parent, then calls bind, which resolves both children or throws naming the missing one.
 */
package cn.com.ralbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.dk.view.ScrollBottomScrollView;
import cn.com.ralbevo.R;

/**
 * A view binding class for the layout file `fragment_userprotol.xml`.
 */
public final class FragmentUserprotolBinding implements ViewBinding {

    private final LinearLayout rootView;

    /**
     * The scroll view containing user protocol text.
     */
    public final ScrollBottomScrollView userprotolScrview;

    /**
     * The text view displaying user protocol text.
     */
    public final TextView userprotolTextView;

    private FragmentUserprotolBinding(LinearLayout root, ScrollBottomScrollView userprotolScrview, TextView userprotolTextView) {
        this.rootView = root;
        this.userprotolScrview = userprotolScrview;
        this.userprotolTextView = userprotolTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentUserprotolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true; with false, a null parent is allowed
     * and then no layout params come from it.
     */
    public static FragmentUserprotolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_userprotol, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static FragmentUserprotolBinding bind(View rootView) {
        int id;

        // The scroll view is checked before the text view, so if both are missing the message
        // names userprotol_scrview.
        missingId: {
            id = R.id.userprotol_scrview;
            // The found view must be a ScrollBottomScrollView; any other view type under this id
            // throws ClassCastException here.
            ScrollBottomScrollView userprotolScrview = (ScrollBottomScrollView) ViewBindings.findChildViewById(rootView, id);
            if (userprotolScrview == null) {
                break missingId;
            }

            id = R.id.userprotol_text_view;
            TextView userprotolTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (userprotolTextView == null) {
                break missingId;
            }

            // Both lookups succeeded; the root must be a LinearLayout or this cast throws.
            return new FragmentUserprotolBinding((LinearLayout) rootView, userprotolScrview, userprotolTextView);
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
