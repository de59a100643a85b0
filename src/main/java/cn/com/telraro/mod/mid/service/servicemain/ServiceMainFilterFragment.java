/*
 * Inflates the filter bar layout and turns a tap on any of its four sections into a
 * FilterDialogShowEvent posted on the event bus. Opening the dialog is left to whichever
 * subscriber receives that event.
 */
package cn.com.telraro.mod.mid.service.servicemain;

import android.view.View;
import android.widget.LinearLayout;

import cn.com.dk.fragment.BaseFragment;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.service.event.FilterDialogShowEvent;

import com.tencent.mm.opensdk.utils.Log;

public class ServiceMainFilterFragment extends BaseFragment {

    @Override
    public int getContainerView() {
        return R.layout.service_fragment_main_filter;
    }

    @Override
    protected void initViews(View contentView) {
        LinearLayout llDistance = contentView.findViewById(R.id.llDistance);
        LinearLayout llServiceType = contentView.findViewById(R.id.llServiceType);
        LinearLayout llSort = contentView.findViewById(R.id.llSort);
        LinearLayout llPriceAndBusinessType = contentView.findViewById(R.id.llPriceAndBusinessType);

        // The listener must exist before the setOnClickListener calls below; otherwise those calls
        // would register null and the taps would do nothing.
        initListener();

        llDistance.setOnClickListener(listener);
        llServiceType.setOnClickListener(listener);
        llSort.setOnClickListener(listener);
        llPriceAndBusinessType.setOnClickListener(listener);
    }

    /**
     * One shared listener serves all four sections and tells them apart by view id.
     */
    View.OnClickListener listener = null;

    private void initListener() {
        listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FilterDialogShowEvent event = new FilterDialogShowEvent();
                Log.e("dedede", "1111111");
                // Distance maps to "1", service type to "2", sort to "3", and price and business
                // type to "4"; a view with any other id still posts the event, with its type
                // unset.
                if (v.getId() == R.id.llDistance) {
                    event.type = "1";
                } else if (v.getId() == R.id.llServiceType) {
                    event.type = "2";
                } else if (v.getId() == R.id.llSort) {
                    event.type = "3";
                } else if (v.getId() == R.id.llPriceAndBusinessType) {
                    event.type = "4";
                }
                EventBusManager.getInstance().post(event);
            }
        };
    }

}
