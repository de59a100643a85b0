/*
 * Tab fragment that supplies the search history layout; its view setup does nothing further with
 * the inflated view.
 */
package cn.com.telraro.mod.mid.fragment;

import android.view.View;

import cn.com.dk.tab.TabFragment;
import cn.com.telraro.mod.mid.R;

public class SearchHistoryFragment extends TabFragment {

    @Override
    public int getContainerView() {
        return R.layout.fragment_search_history;
    }

    @Override
    protected void initViews(View view) {

    }
}
