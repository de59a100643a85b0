/*
 * Lists the user's receiving addresses from the server in a swipe-menu list with a delete action.
 * Tapping an item's check posts the chosen address as EventSelAddress and closes the screen.
 * loadDatas clears the cached default address, fetches the list and calls checkDefaultBean. That
 * call caches the default again and marks which item shows as selected. The activity registers on
 * the event bus in initViews and unregisters in onDestroy, and reloads when an
 * EventAddAddressSucces arrives.
 */
package cn.com.telraro.mod.mid.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ACache;
import cn.com.dk.lib.utils.ScreenUtils;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.TTCBCfg;
import cn.com.telraro.mod.mid.adapter.RevAddressAdapter;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.AddressInfo;
import cn.com.telraro.mod.mid.bean.event.EventAddAddressSucces;
import cn.com.telraro.mod.mid.bean.event.EventSelAddress;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;

import java.util.List;

public class ReceAddressActivity extends DKBaseActivity {

    private Context mContext;
    private SwipeMenuListView mListView;
    private TextView mEmptyView;
    private RevAddressAdapter mAdapter;
    /**
     * Holds the last non-empty list from the server; adapter and swipe positions index into it. An
     * empty or failed response leaves the previous value in place.
     */
    private List<AddressInfo> mDatas;

    @Override
    public int getContainerView() {
        return R.layout.activity_rece_address;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregister before releasing the data so no reload event arrives after destory has nulled
        // the list.
        EventBusManager.getInstance().unregister(this);
        destory();
    }
    @Override
    public void initViews(View mView) {
        mContext = this;
        FitStateUI.setImmersionStateMode(this);
        EventBusManager.getInstance().register(this);
        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the edit screen; a newly added address comes back here through
        // EventAddAddressSucces and a full reload.
        findViewById(R.id.receaddress_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReceAddressActivity.this, EditAddressActivity.class);
                startActivity(intent);
            }
        });
        mEmptyView = mView.findViewById(R.id.receadress_empty_view);
        mListView = mView.findViewById(R.id.receaddress_listview);

        // create "delete" item
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xeb, 0x37, 0x29)));
                // set item width
                deleteItem.setWidth(ScreenUtils.dp2px(70));
                // set item title
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(14);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        // set creator
        mListView.setMenuCreator(creator);
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The menu has a single delete item, so index is ignored and position alone picks
                // the address.
                AddressInfo mInfo = mDatas.get(position);
                reqDeleteItem(mInfo);
                return false;
            }
        });
        loadDatas();
    }
    /**
     * Shows a waiting dialog, sends the id as a string, and on success reloads the whole list
     * rather than removing the row locally. On failure it only shows the server tip, and the row
     * stays.
     */
    private void reqDeleteItem(AddressInfo info) {
        DKDialog.showWaitingDialog(mContext, false, getString(R.string.api_subming_tip));
        TTCBApi.requestDelAddress(mContext, String.valueOf(info.id), new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int i, Object o) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "删除成功！");
                loadDatas();
            }

            @Override
            public void onFailure(int httpCode, int statusCode, String error) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(ReceAddressActivity.this, httpCode, statusCode, error);
            }
        });
    }
    @Override
    public String obtainToolBarTitle() {
        return "收货地址";
    }
    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }
    @Override
    public boolean isShowToolBar() {
        return true;
    }
    /**
     * Lets each AddressInfo release itself, then drops the list; does nothing if no non-empty list
     * was ever loaded.
     */
    private void destory(){
        if(mDatas == null){
            return;
        }
        for (AddressInfo info : mDatas){
            info.destory();
        }
        mDatas = null;
    }
    private void loadDatas() {
        // Cleared before each fetch so a default removed on the server does not linger.
        // checkDefaultBean caches it again only if some item still has isDefault == 1.
        cleanDefaultBean();
        getProgressManager().showEmbedProgress(getString(R.string.api_loading_tip));
        TTCBApi.requestAddressList(mContext, new OnCommonCallBack<List<AddressInfo>>() {
            @Override
            public void onSuccess(int i, List<AddressInfo> infos) {
                getProgressManager().showContent();
                // A null or empty list shows the empty view; mDatas and the old adapter are kept
                // but hidden.
                if(infos == null || infos.size() == 0){
                    mEmptyView.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                }else{
                    mEmptyView.setVisibility(View.GONE);
                    mListView.setVisibility(View.VISIBLE);
                    mDatas = infos;
                    checkDefaultBean();
                    // A new adapter is built on every load; its callback closes this screen after
                    // posting the choice, so one tap ends the selection.
                    mAdapter = new RevAddressAdapter(mContext, mDatas, new RevAddressAdapter.CurOnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(int position) {
                            AddressInfo info = mDatas.get(position);
                            EventBusManager.getInstance().post(new EventSelAddress(info));
                            finish();
                        }
                    });
                    mListView.setAdapter(mAdapter);
                }
            }
            @Override
            public void onFailure(int httpCode, int statusCode, String error) {
                mEmptyView.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
                getProgressManager().showContent();
                HttpRsp.showRspTip(ReceAddressActivity.this, httpCode, statusCode, error);
            }});
    }
    ///清除缓存的默认地址
    private void cleanDefaultBean() {
        ACache.get(mContext).remove(TTCBCfg.EXTRS_KEY_ADDRESS_DEFAULT);
    }
    ///缓存默认地址并标记选中项
    private void checkDefaultBean() {
        if(mDatas == null){
            return;
        }
        // An explicit selection wins over the default. Example: cached selection id 7 and default
        // id 3 mark only id 7. With no cached selection, id 3 is marked. If the cached selection
        // is not in the list, nothing is marked and there is no fallback to the default.
        AddressInfo seVal = (AddressInfo) ACache.get(mContext).getAsObject(TTCBCfg.EXTRS_KEY_ADDRESS_SEL);
        AddressInfo defVal = (AddressInfo) ACache.get(mContext).getAsObject(TTCBCfg.EXTRS_KEY_ADDRESS_DEFAULT);
        for (AddressInfo info : mDatas){
            // If several items have isDefault == 1, each overwrites the cache, so the last one in
            // list order is the cached default.
            if(info.isDefault == 1){
                ACache.get(mContext).put(TTCBCfg.EXTRS_KEY_ADDRESS_DEFAULT, info);
            }
            info.isSel = false;
            if(seVal != null){
                if(info.id == seVal.id){
                    info.isSel = true;
                }
            }else if(defVal != null){
                if(info.id == defVal.id){
                    info.isSel = true;
                }
            }
        }
    }
    /**
     * Delivered through the registration made in initViews; reloads so a newly added address
     * appears.
     */
    public void onEventMainThread(EventAddAddressSucces event) {
        loadDatas();
    }
}
