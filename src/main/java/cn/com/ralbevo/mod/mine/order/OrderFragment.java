/*
 * Shows one order page: the orders of one status type fetched from TTCBApi, with a loading view, a
 * list or an empty view visible in turn. setTitles fixes the type and tab title before the
 * fragment is attached, and onActivityCreated runs the first query. The fragment stays registered
 * on the event bus from onCreate to onDestroy, so payment results and EventReloadOrder posts
 * trigger new queries. Tapping a row opens the order details screen for that order.
 */
package cn.com.ralbevo.mod.mine.order;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dinus.com.loadingdrawable.LoadingView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.module.pay.bean.ebus.EbusPayResult;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.OrderInfo;
import cn.com.telraro.mod.mid.bean.event.EventReloadOrder;
import cn.com.ralbevo.mod.mine.R;

import java.util.List;

public class OrderFragment extends Fragment {
    private Activity        mContext;
    private List<OrderInfo> mDatas;
    private TextView        mEmptyView;
    private LoadingView     mLoadingView;
    private ListView        mListView;
    private boolean         mIsLogin;
    /**
     * True from onCreate to onDestroy. Request callbacks that arrive after onDestroy are dropped
     * so they do not touch the views of a destroyed fragment.
     */
    private boolean         mIsEntry;
    /**
     * Status code sent with the order query; -1 marks the all-orders page.
     */
    private int             mType;
    private String          mTitle;

    public OrderFragment() {
    }

    /**
     * Called by OrderActivity before the fragment is added; the values are kept only in these
     * fields.
     */
    public void setTitles(int type, String title) {
        mType = type;
        mTitle = title;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsEntry = true;
        mContext = getActivity();
        EventBusManager.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        destory();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_order_ly, null);
        mLoadingView = v.findViewById(R.id.order_loading_view);
        mListView = v.findViewById(R.id.order_list_view);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // mDatas is the same list handed to the adapter, so the tapped position indexes
                // the matching order.
                OrderInfo bean = mDatas.get(i);
                mContext.startActivity(DKIntentFactory.obtainOrderDetails(bean.orderId, bean.status));
            }
        });
        mEmptyView = v.findViewById(R.id.order_empty_view);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first query runs here, after onCreateView has created the loading, list and empty
        // views that requestOrders switches between.
        requestOrders();
    }

    public void onEventMainThread(EbusPayResult e) {
        requestOrders();
    }

    private void requestOrders() {
        // Only the loading view is visible until the callback picks the list or the empty view.
        mLoadingView.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.GONE);

        TTCBApi.requestOrders(mContext, mType, new OnCommonCallBack<List<OrderInfo>>() {
            @Override
            public void onSuccess(int reqCode, List<OrderInfo> data) {
                if (!mIsEntry)
                    return;

                // Null and empty results both show the empty view. A non-empty result gets a new
                // OrderAdapter each time instead of updating the old one.
                if ((data == null) || (data.size() == 0)) {
                    mLoadingView.setVisibility(View.GONE);
                    mEmptyView.setVisibility(View.VISIBLE);
                } else {
                    mDatas = data;
                    mListView.setAdapter(new OrderAdapter(mContext, mDatas));
                    mLoadingView.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    mEmptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int reqCode, int errCode, String message) {
                if (!mIsEntry)
                    return;
                mLoadingView.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    public void onEventMainThread(EventReloadOrder ev) {
        // Reloads when the event's type equals this page's type, and always on the all-orders
        // page. For example, an event of type 2 reloads the type-2 page and the -1 page.
        if ((mType == ev.type) || (-1 == mType)) {
            requestOrders();
        }
    }

    /**
     * Runs from onDetach and calls destory on each order loaded by the last successful non-empty
     * query.
     */
    private void destory() {
        if (mDatas != null) {
            for (OrderInfo bean : mDatas) {
                bean.destory();
            }
        }
    }
}
