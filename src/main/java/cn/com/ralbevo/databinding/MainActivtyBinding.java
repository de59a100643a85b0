/*
 * Wraps the main_activty layout, exposing its root RelativeLayout, a ViewPager2, a RadioGroup and
 * five RadioButtons as final fields. inflate builds the tree without letting the inflater attach
 * it, adds it to a parent on request, then calls bind. bind resolves the seven children in a fixed
 * order and throws on the first one that is absent, so every field of a returned instance is
 * non-null.
 */
package cn.com.ralbevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.com.ralbevo.R;

/**
 * A view binding class for the layout file `main_activty.xml`.
 */
public final class MainActivtyBinding implements ViewBinding {

    private final RelativeLayout rootView;

    /**
     * The main view pager container.
     */
    public final ViewPager2 mainViewPager;

    /**
     * The radio group for managing tab selections.
     */
    public final RadioGroup raTab;

    /**
     * The radio button for the empty tab.
     */
    public final RadioButton tabEmpty;

    /**
     * The radio button for the home tab.
     */
    public final RadioButton tabHome;

    /**
     * The radio button for the mall tab.
     */
    public final RadioButton tabMall;

    /**
     * The radio button for the mine tab.
     */
    public final RadioButton tabMine;

    /**
     * The radio button for the service tab.
     */
    public final RadioButton tabService;

    /**
     * The five RadioButton parameters share a type, so swapping two would still compile; bind
     * passes them in the order tabEmpty, tabHome, tabMall, tabMine, tabService.
     */
    private MainActivtyBinding(RelativeLayout root, ViewPager2 mainViewPager, RadioGroup raTab, RadioButton tabEmpty, RadioButton tabHome, RadioButton tabMall, RadioButton tabMine, RadioButton tabService) {
        this.rootView = root;
        this.mainViewPager = mainViewPager;
        this.raTab = raTab;
        this.tabEmpty = tabEmpty;
        this.tabHome = tabHome;
        this.tabMall = tabMall;
        this.tabMine = tabMine;
        this.tabService = tabService;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MainActivtyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent false, parent may be null; with true it must not be, because addView is
     * called on it directly.
     */
    public static MainActivtyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_activty, parent, false);

        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    public static MainActivtyBinding bind(View rootView) {
        int id;

        // Each lookup that returns null breaks out with id still set. For example, if tabMall is
        // missing while the views before it exist, the thrown message names the tabMall resource,
        // and tabMine and tabService are never looked up.
        missingId: {
            id = R.id.mainViewPager;
            ViewPager2 mainViewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (mainViewPager == null) {
                break missingId;
            }

            id = R.id.raTab;
            // findChildViewById searches beneath rootView, so the radio buttons below are found
            // from the root itself, not by a search inside raTab.
            RadioGroup raTab = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (raTab == null) {
                break missingId;
            }

            id = R.id.tabEmpty;
            RadioButton tabEmpty = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tabEmpty == null) {
                break missingId;
            }

            id = R.id.tabHome;
            RadioButton tabHome = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tabHome == null) {
                break missingId;
            }

            id = R.id.tabMall;
            RadioButton tabMall = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tabMall == null) {
                break missingId;
            }

            id = R.id.tabMine;
            RadioButton tabMine = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tabMine == null) {
                break missingId;
            }

            id = R.id.tabService;
            RadioButton tabService = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (tabService == null) {
                break missingId;
            }

            return new MainActivtyBinding((RelativeLayout) rootView, mainViewPager, raTab, tabEmpty, tabHome, tabMall, tabMine, tabService);
        }

        // Turns the numeric id into its resource name so the message reads as a view name rather
        // than a number.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
