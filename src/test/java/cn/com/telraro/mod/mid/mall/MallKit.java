package cn.com.telraro.mod.mid.mall;

import android.view.View;
import android.view.ViewGroup;

/** Shared step of the mall tests: finding a view. */
public final class MallKit {

    private MallKit() {
    }

    /** The first view under root that satisfies the test, depth first, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View root, Class<T> type, java.util.function.Predicate<T> test) {
        if (type.isInstance(root) && test.test((T) root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T t = find(((ViewGroup) root).getChildAt(i), type, test);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
