package cn.com.dk.lib.view.tablay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Styling hooks of an {@link NTabLayout}, changed inside {@code configTabLayoutConfig { }}:
 * <ul>
 * <li>onStyleItemView(itemView, index, selected): styles one tab; by default
 * {@link #onUpdateItemStyle(View, int, boolean)}.</li>
 * <li>onGetTextStyleView(itemView, index): the TextView of a tab that the default style
 * colours; by default the item itself or its first TextView.</li>
 * <li>onSelectViewChange(fromView, selectedViews, isSelect): told about every selection;
 * isSelect is true when the selection moved to another tab, false when the selected tab was
 * tapped again.</li>
 * </ul>
 */
public class NTabLayoutConfig {

    private static final int COLOR_SELECT = 0xFF333333;
    private static final int COLOR_DESELECT = 0xFF999999;

    private final NTabLayout tabLayout;

    private Function3<View, Integer, Boolean, Unit> onStyleItemView = (itemView, index, select) -> {
        onUpdateItemStyle(itemView, index, select);
        return Unit.INSTANCE;
    };

    private Function2<View, Integer, TextView> onGetTextStyleView =
            (itemView, index) -> findTextView(itemView);

    private Function3<View, List<View>, Boolean, Unit> onSelectViewChange =
            (fromView, selectViewList, isSelect) -> Unit.INSTANCE;

    public NTabLayoutConfig(NTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public NTabLayout getTabLayout() {
        return tabLayout;
    }

    public Function3<View, Integer, Boolean, Unit> getOnStyleItemView() {
        return onStyleItemView;
    }

    public void setOnStyleItemView(Function3<View, Integer, Boolean, Unit> onStyleItemView) {
        this.onStyleItemView = onStyleItemView;
    }

    public Function2<View, Integer, TextView> getOnGetTextStyleView() {
        return onGetTextStyleView;
    }

    public void setOnGetTextStyleView(Function2<View, Integer, TextView> onGetTextStyleView) {
        this.onGetTextStyleView = onGetTextStyleView;
    }

    public Function3<View, List<View>, Boolean, Unit> getOnSelectViewChange() {
        return onSelectViewChange;
    }

    public void setOnSelectViewChange(Function3<View, List<View>, Boolean, Unit> onSelectViewChange) {
        this.onSelectViewChange = onSelectViewChange;
    }

    /**
     * The default tab style: the text of the item (from onGetTextStyleView) is dark when the tab
     * is selected and grey otherwise. The item's own selected state is set by the layout.
     */
    public void onUpdateItemStyle(View itemView, int index, boolean select) {
        if (itemView == null || onGetTextStyleView == null) {
            return;
        }
        TextView textView = onGetTextStyleView.invoke(itemView, index);
        if (textView != null) {
            textView.setTextColor(select ? COLOR_SELECT : COLOR_DESELECT);
        }
    }

    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
