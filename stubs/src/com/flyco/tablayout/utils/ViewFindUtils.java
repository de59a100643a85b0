// Stand-in for FlycoTabLayout's ViewFindUtils (missing from the served AAR): only the members this app calls.
package com.flyco.tablayout.utils;

import android.view.View;

public final class ViewFindUtils {
    private ViewFindUtils() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
