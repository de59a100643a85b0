/*
 * Placeholder fragment that SearchActivity shows when a search returns no items; it only supplies
 * its layout and binds nothing.
 */
package cn.com.telraro.mod.mid.activity;

import android.view.View;

import cn.com.dk.tab.TabFragment;
import cn.com.telraro.mod.mid.R;

public class SearchResultEmptyFragment extends TabFragment {
    @Override
    protected void initViews(View mView) {

    }

    @Override
    public int getContainerView() {
        return R.layout.fragment_search_empty;
    }


}
