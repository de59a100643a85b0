/*
 * Shows a filterable list of service businesses in a tab and lets a logged-in user open a shop, or
 * add a service to the cart and go on to order confirmation. Tapping one of four filter bars posts
 * a FilterDialogShowEvent, which this same fragment receives from the event bus and answers by
 * lazily creating and showing the matching dialog. Each Choose event updates the shared
 * GetBusinessParams builder and a bar label, then getData rebuilds parameters from the builder and
 * replaces the adapter's data. Bus registration spans onCreate to onDestroy, and initViews relies
 * on initVarious and initListener running before the adapter and listeners are wired.
 */
package cn.com.telraro.mod.mid;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.dk.app.APPSetting;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.lib.ServiceRegisterCenter;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.tab.TabFragment;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.ReqCartAdd;
import cn.com.telraro.mod.mid.service.event.ChooseDistanceEvent;
import cn.com.telraro.mod.mid.service.event.ChoosePriceAndBusinessTypeEvent;
import cn.com.telraro.mod.mid.service.event.ChooseServiceTypeEvent;
import cn.com.telraro.mod.mid.service.event.ChooseSortTypeEvent;
import cn.com.telraro.mod.mid.service.event.FilterDialogShowEvent;
import cn.com.telraro.mod.mid.service.order.SureServiceOrderActivity;
import cn.com.telraro.mod.mid.service.servicemain.GetBusinessParams;
import cn.com.telraro.mod.mid.service.servicemain.ServiceBusiness;
import cn.com.telraro.mod.mid.service.servicemain.businesslist.BusinessListAdapter;
import cn.com.telraro.mod.mid.service.servicemain.chooseDistance.ServiceChooseDistanceDialog;
import cn.com.telraro.mod.mid.service.servicemain.chooseservicetype.ServiceChooseServiceTypeDialog;
import cn.com.telraro.mod.mid.service.servicemain.selectpricebusinesstype.ServiceSelectPriceBusinessDialog;
import cn.com.telraro.mod.mid.service.servicemain.selectsort.ServiceSelectSortDialog;
import cn.com.telraro.mod.mid.service.shopdetail.ShopDetailActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.DecimalFormat;
import java.util.List;

public class ServiceMainFragment extends TabFragment {
    /**
     * Holds the current query filters across requests; each filter event changes it and every
     * getData call snapshots it with create(), so filters accumulate rather than reset.
     */
    GetBusinessParams.Builder builder = new GetBusinessParams.Builder();
    private BusinessListAdapter adapter;
    /**
     * Two-decimal pattern handed to the adapter, e.g. 3.14159 formats as "3.14" and 0.5 as "0.50".
     */
    DecimalFormat df = new DecimalFormat("######0.00");

    LinearLayout llFolder;
    TextView tvDistance;
    TextView tvServiceType;
    TextView tvSort;
    ServiceChooseDistanceDialog distanceDialog;
    ServiceChooseServiceTypeDialog serviceTypeDialog;
    ServiceSelectSortDialog sortDialog;
    ServiceSelectPriceBusinessDialog priceDialog;

    @Override
    public int getContainerView() {
        return R.layout.service_fragment_tab;
    }

    @Override
    protected void initViews(View mContentView) {
        // Must run first: it creates the adapter that initListener and setAdapter use, so moving
        // it later would dereference a null adapter.
        initVarious();
        llFolder = mContentView.findViewById(R.id.llFolder);
        LinearLayout llDistance = mContentView.findViewById(R.id.llDistance);
        LinearLayout llServiceType = mContentView.findViewById(R.id.llServiceType);
        LinearLayout llSort = mContentView.findViewById(R.id.llSort);
        LinearLayout llPriceAndBusinessType = mContentView.findViewById(R.id.llPriceAndBusinessType);
        tvDistance = mContentView.findViewById(R.id.tvDistance);
        tvServiceType = mContentView.findViewById(R.id.tvServiceType);
        tvSort = mContentView.findViewById(R.id.tvSort);
        // Runs before the listeners are attached below because it creates viewOnClickListener and
        // onItemClickListener; attaching first would pass null and leave the bars and rows without
        // handlers.
        initListener();

        RecyclerView rvBusinessList = mContentView.findViewById(R.id.rvBusinessList);
        rvBusinessList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvBusinessList.setAdapter(adapter);
        adapter.setOnItemClickListener(onItemClickListener);

        llDistance.setOnClickListener(viewOnClickListener);
        llServiceType.setOnClickListener(viewOnClickListener);
        llSort.setOnClickListener(viewOnClickListener);
        llPriceAndBusinessType.setOnClickListener(viewOnClickListener);

        // First load uses the builder exactly as initVarious configured it, before any filter is
        // chosen.
        getData();
    }

    View.OnClickListener viewOnClickListener;

    private void initListener() {
        viewOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the four filter bars get this listener, so each click maps to one of the
                // codes "1" to "4" that the FilterDialogShowEvent handler switches on.
                FilterDialogShowEvent filterDialogShowEvent = new FilterDialogShowEvent();
                if (view.getId() == R.id.llDistance) {
                    filterDialogShowEvent.type = "1";
                } else if (view.getId() == R.id.llServiceType) {
                    filterDialogShowEvent.type = "2";
                } else if (view.getId() == R.id.llSort) {
                    filterDialogShowEvent.type = "3";
                } else if (view.getId() == R.id.llPriceAndBusinessType) {
                    filterDialogShowEvent.type = "4";
                }
                // The dialog is not shown here; the event goes through the bus and reaches this
                // fragment's onEventMainThread(FilterDialogShowEvent).
                EventBusManager.getInstance().post(filterDialogShowEvent);
            }
        };
        onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A guest tap opens the login chooser instead of the shop; the shop is identified
                // to ShopDetailActivity by the business id under the "id" extra.
                if (checkLogin()) {
                    ServiceBusiness business = (ServiceBusiness) adapter.getData().get(position);
                    Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                    intent.putExtra("id", business.id);
                    getActivity().startActivity(intent);
                }
            }
        };
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's business is read for any child click the adapter reports, but only a
                // tvToBuy click acts, and only when logged in.
                ServiceBusiness business = (ServiceBusiness) adapter.getData().get(position);
                if (view.getId() == R.id.tvToBuy) {
                    if (checkLogin()) {
                        requestCartAdd(business.serviceId, business.uniqueId);
                    }
                }
            }
        });
    }


    private void requestCartAdd(String serviceId, String uniqueId) {
        // Adds one unit of the service to the cart; on success the returned cart id leads to the
        // confirmation screen, on failure HttpRsp shows the error tip.
        TTCBApi.requestCartAdd(getActivity(), "" + serviceId, 1, uniqueId, new OnCommonCallBack<ReqCartAdd>() {
            @Override
            public void onSuccess(int i, ReqCartAdd reqCartAdd) {
                // A success callback with no body is treated as an error and shown as a toast, so
                // no screen opens.
                if (null == reqCartAdd) {
                    ToastUtil.show(getActivity(), "获取信息错误!");
                    return;
                }
                toOrderConfirm(reqCartAdd.cartId);


            }

            @Override
            public void onFailure(int i, int i1, String s) {
                HttpRsp.showRspTip(getActivity(), i, i1, s);
            }
        });
    }


    private void toOrderConfirm(int cartId) {
        Intent intent = new Intent(getActivity(), SureServiceOrderActivity.class);
        // The confirmation activity receives the cart id and the fixed value 1 under these two
        // literal keys, so it must read the same strings.
        intent.putExtra("DKIntentFactory.EXTRANS_KEY1", cartId);
        intent.putExtra("DKIntentFactory.EXTRANS_KEY2", 1);
        startActivity(intent);
    }

    BaseQuickAdapter.OnItemClickListener onItemClickListener;

    /**
     * Logged in means a non-empty stored token; otherwise the login chooser opens and the caller's
     * action is dropped, not retried after login.
     */
    private boolean checkLogin() {
        if (TextUtils.isEmpty(APPSetting.getToken())) {
            ServiceRegisterCenter.INSTANCE.getLoginService().chooseLoginType(getContext());
            return false;
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initViews runs, so the onEventMainThread methods receive bus events
        // until the matching unregister in onDestroy.
        EventBusManager.getInstance().register(this);
    }

    private void getData() {
        GetBusinessParams getBusinessParams = builder.create();
        TTCBApi.getBusinessList(getActivity(), getBusinessParams, new OnCommonCallBack<List<ServiceBusiness>>() {
            @Override
            public void onSuccess(int i, List<ServiceBusiness> selectBusinessBeans) {
                // A null list leaves the businesses already shown untouched; a failure below is
                // only logged, so the old list also stays then.
                if (null == selectBusinessBeans) {
                    return;
                }
                // Without a location the distance is meaningless, so it is cleared
                if (TextUtils.isEmpty(APPSetting.getLatitude())) {
                    for (ServiceBusiness bean : selectBusinessBeans
                    ) {
                        bean.distance = 0;
                    }
                }
                // Replaces the whole list rather than appending, so each filter change shows a
                // fresh result set.
                adapter.setNewData(selectBusinessBeans);
            }

            @Override
            public void onFailure(int i, int i1, String s) {
                Log.e("ee", "" + i + i1 + "    " + s);
            }
        });
    }

    private void initVarious() {
        // Location is read once here, so the builder keeps these coordinates for every later
        // request.
        builder.limit(1).pages(10).latitude(APPSetting.getLatitude()).longitude(APPSetting.getLongitude());
        adapter = new BusinessListAdapter(R.layout.service_item_business_list, null, df);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusManager.getInstance().unregister(this);

    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public String obtainToolBarTitle() {
        return "";
    }

    /**
     * Each Choose handler records one filter in the builder, sets its bar label from the event's
     * text and reloads; e.g. a new distance keeps any service type or sort chosen earlier.
     */
    public void onEventMainThread(ChooseDistanceEvent event) {
        builder.distance(event.distance);
        tvDistance.setText(event.text);
        getData();
    }

    public void onEventMainThread(ChooseServiceTypeEvent event) {
        builder.serviceType(event.serviceType);
        tvServiceType.setText(event.text);
        getData();
    }

    public void onEventMainThread(ChooseSortTypeEvent event) {
        builder.sort(event.sortType);
        tvSort.setText(event.text);
        getData();
    }

    /**
     * Sets two filters from one event and, unlike the other handlers, changes no label.
     */
    public void onEventMainThread(ChoosePriceAndBusinessTypeEvent event) {
        builder.price(event.priceType);
        builder.businessType(event.businessType);
        getData();
    }

    public void onEventMainThread(FilterDialogShowEvent event) {
        // Each dialog is built on first request with the activity, 1 and llFolder, then kept in
        // its field and reshown on later taps; an unmatched type does nothing.
        switch (event.type) {
            case "1":
                if (null == distanceDialog) {
                    distanceDialog = new ServiceChooseDistanceDialog(getActivity(), 1, llFolder);
                }
                distanceDialog.showDialog();
                break;
            case "2":
                if (null == serviceTypeDialog) {
                    serviceTypeDialog = new ServiceChooseServiceTypeDialog(getActivity(), 1, llFolder);
                }
                serviceTypeDialog.showDialog();
                break;
            case "3":
                if (null == sortDialog) {
                    sortDialog = new ServiceSelectSortDialog(getActivity(), 1, llFolder);
                }
                sortDialog.showDialog();
                break;
            case "4":
                if (null == priceDialog) {
                    priceDialog = new ServiceSelectPriceBusinessDialog(getActivity(), 1, llFolder);
                }
                priceDialog.showDialog();
                break;
            default:
                break;
        }
    }

    private void dismissOtherDialog() {
    }

}
