/*
 * Supplies the business-list layout through getContainerView and does no view setup of its own in
 * initViews. It also holds references to a BusinessListAdapter and a GetBusinessParams.
 */
package cn.com.telraro.mod.mid.service.servicemain.businesslist;

import android.view.View;

import cn.com.dk.fragment.BaseFragment;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.servicemain.GetBusinessParams;

public class BusinessListFragment extends BaseFragment {

    private BusinessListAdapter adapter;
    private GetBusinessParams getDataParams;

    @Override
    public int getContainerView() {
        return R.layout.service_fragment_business_list;
    }

    @Override
    protected void initViews(View contentView) {

    }

}
