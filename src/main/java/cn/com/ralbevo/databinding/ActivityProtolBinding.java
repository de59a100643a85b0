/*
 * Wraps the activity_protol layout so callers get its root and four child views as typed final
 * fields instead of repeated id lookups. Callers either inflate the layout, which builds the view
 * tree and hands it to bind, or call bind directly on a tree they already hold. bind resolves each
 * required child in a fixed order and either returns a fully populated instance or throws, so a
 * constructed object never holds a null view.
 */
package cn.com.ralbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.ralbevo.R;

/**
 * A view binding class for the layout file `activity_protol.xml`.
 */
public final class ActivityProtolBinding implements ViewBinding {

    /**
     * Top-level RelativeLayout of the layout, kept private and reached only through getRoot.
     */
    private final RelativeLayout rootView;

    /**
     * The linear layout containing protocol buttons.
     */
    public final LinearLayout protolBtnLayout;

    /**
     * The frame layout container for protocol content.
     */
    public final FrameLayout protolFrameContainer;

    /**
     * The checkbox for user protocol agreement.
     */
    public final CheckBox userProtoCheckbox;

    /**
     * The button to proceed with user protocol.
     */
    public final Button userProtoGoBtn;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument here is
     * null.
     */
    private ActivityProtolBinding(RelativeLayout root, LinearLayout protolBtnLayout, FrameLayout protolFrameContainer, CheckBox userProtoCheckbox, Button userProtoGoBtn) {
        this.rootView = root;
        this.protolBtnLayout = protolBtnLayout;
        this.protolFrameContainer = protolFrameContainer;
        this.userProtoCheckbox = userProtoCheckbox;
        this.userProtoGoBtn = userProtoGoBtn;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ActivityProtolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout's own root rather than
     * the parent, while a non-null parent still supplies layout params. When attachToParent is
     * true, parent must be non-null because addView is then called on it.
     */
    public static ActivityProtolBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_protol, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static ActivityProtolBinding bind(View rootView) {
        int id;

        // Each failed lookup breaks out of this block with id still holding the id just tried, so
        // the exception below names the first missing view. For example, if the button layout
        // exists but the frame container does not, the message ends with the resource name of
        // protol_frame_container, and the last two views are never looked up.
        missingId: {
            id = R.id.protol_btn_layout;
            LinearLayout protolBtnLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (protolBtnLayout == null) {
                break missingId;
            }

            id = R.id.protol_frame_container;
            FrameLayout protolFrameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (protolFrameContainer == null) {
                break missingId;
            }

            id = R.id.user_proto_checkbox;
            CheckBox userProtoCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
            if (userProtoCheckbox == null) {
                break missingId;
            }

            id = R.id.user_proto_go_btn;
            Button userProtoGoBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (userProtoGoBtn == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new ActivityProtolBinding((RelativeLayout) rootView, protolBtnLayout, protolFrameContainer, userProtoCheckbox, userProtoGoBtn);
        }

        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
