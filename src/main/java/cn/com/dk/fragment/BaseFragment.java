package cn.com.dk.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.com.dk.base.ContainerManager;
import cn.com.dk.base.IViewStyle;
import cn.com.dk.common.R;
import cn.com.dk.widget.ProgressLayout;

/**
 * Base of the fragments whose layout ContainerManager builds from the IViewStyle answers, as
 * DKBaseActivity does for screens.
 */
public abstract class BaseFragment extends Fragment implements IViewStyle {

    protected ContainerManager mContainerManager;

    protected abstract void initViews(View rootView);

    public void setBundle(Bundle bundle) {
    }

    public Bundle getBundle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContainerManager = new ContainerManager(requireActivity());
        View rootView = mContainerManager.init(this, container);
        initViews(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getProgressManager() != null) {
            getProgressManager().onDestroy();
        }
    }

    /**
     * Null unless isEmbedProgressLayout returned true.
     */
    public ProgressLayout getProgressManager() {
        return mContainerManager == null ? null : mContainerManager.getProgressLayout();
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return null;
    }

    @Override
    public int obtainStatusBarColor() {
        return getResources().getColor(R.color.mw_std_main_bar);
    }

    @Override
    public boolean isSetDefaultBackground() {
        return true;
    }

    /** A fragment's toolbar has no back button unless it asks for one. */
    @Override
    public boolean isSetDefaultToolBarLeftBtn() {
        return false;
    }
}
