/*
 * Wraps the activity_root layout, whose root RelativeLayout is the only view it exposes; inflate
 * builds the tree and passes it to bind, which just checks and casts the root.
 */
package cn.com.ralbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import cn.com.ralbevo.R;

import java.util.Objects;

/**
 * A view binding class for the layout file `activity_root.xml`.
 */
public final class ActivityRootBinding implements ViewBinding {

    private final RelativeLayout rootView;

    private ActivityRootBinding(RelativeLayout root) {
        this.rootView = root;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityRootBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attachment is done by addView rather than by the inflater, so parent must be non-null when
     * attachToParent is true.
     */
    public static ActivityRootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_root, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityRootBinding bind(View rootView) {
        // No child ids are looked up, so a null root is the only case rejected here; a root of
        // another type fails at the cast instead.
        Objects.requireNonNull(rootView, "rootView");

        return new ActivityRootBinding((RelativeLayout) rootView);
    }
}
