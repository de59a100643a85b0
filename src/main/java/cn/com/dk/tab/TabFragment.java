/*
 * Base fragment for tab pages: keeps the Bundle that the tab switcher hands in through setBundle,
 * clears it on destroy, and reports that no toolbar is shown.
 */
package cn.com.dk.tab;

import android.os.Bundle;

import cn.com.dk.fragment.BaseFragment;

abstract public class TabFragment extends BaseFragment {
    protected Bundle mBundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        super.onDestroyView();
        mBundle = null;
    }

    @Override
    public void setBundle(Bundle bundle) {
        this.mBundle = bundle;
    }

    @Override
    public Bundle getBundle() {
        return mBundle;
    }
    @Override
    public boolean isShowToolBar() {
        return false;
    }

}
