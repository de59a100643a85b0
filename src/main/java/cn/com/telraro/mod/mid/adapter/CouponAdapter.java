/*
 * Lists order coupons with a checkbox and a quantity stepper. Selection lives in each
 * AppOrderCoupons.isSel and the chosen quantity in doCnt. Holders change these fields in the
 * adapter's list directly and post an EventCouponSel with an empty payload as a change signal, so
 * receivers must read the list again. Checking one coupon clears isSel on every other. Row views
 * are recycled: listeners are attached once in initView and act on whatever index refreshViews
 * last bound.
 */
package cn.com.telraro.mod.mid.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.api.bean.AppOrderCoupons;
import cn.com.telraro.mod.mid.bean.event.EventCouponSel;

import java.util.List;

public class CouponAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Context mContext;
    private List<AppOrderCoupons> mList;

    public CouponAdapter(Context context, List<AppOrderCoupons> list) {
        mContext = context;
        mList = list;
        this.inflater = LayoutInflater.from(mContext);
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    public AppOrderCoupons getItem(int position) {
        return mList == null ? null : mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return initItemViews(convertView, position);
    }

    private View initItemViews(View convertView, int index) {
        View resultView = null;
        ViewHolder vh;
        if (convertView == null) {
            vh = new ViewHolder(mContext);
            resultView = inflater.inflate(R.layout.coupon_sel_item_view, null);
            vh.initView(resultView);
            resultView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
            resultView = convertView;
        }

        vh.refreshViews(index);

        return resultView;
    }

    public final class ViewHolder {
        private Context mContext;
        /**
         * This is the position last bound. The click and check listeners read it when they fire,
         * so they follow the row through recycling.
         */
        private int     mIndex              = 0;
        private TextView        disPriceView;
        private TextView        ctdView;
        private TextView        titleView;
        private TextView        dateView;
        private CheckBox        cboxView;
        private LinearLayout    mCntView;// 数量
        private TextView mCntTipView; //提示
        private ImageButton mCntPduBtnView;// 减
        private TextView    mUseCntView;// 使用张数
        private ImageButton mCntAddBtnView;// 加

        public ViewHolder(Context context) {
            mContext = context;
        }

        public void initView(View convertViews) {
            mCntView = convertViews.findViewById(R.id.couponsel_item_cnt_view);
            // The stepper starts hidden. refreshViews decides its visibility for the bound coupon.
            mCntView.setVisibility(View.GONE);
            mCntTipView = convertViews.findViewById(R.id.couponsel_item_max_view);
            mCntPduBtnView = convertViews.findViewById(R.id.wcouponsel_item_cnt_pdu_view);
            mCntPduBtnView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AppOrderCoupons bean = mList.get(mIndex);
                    // The count decreases only while it is above 1. At 1 it stays 1, yet the event
                    // is still posted.
                    bean.doCnt = bean.doCnt > 1 ? bean.doCnt - 1 : bean.doCnt;
                    mUseCntView.setText(String.valueOf(bean.doCnt));

                    // The event carries no coupon data, so receivers learn only that something
                    // changed.
                    EventBusManager.getInstance().post(new EventCouponSel("",0,0f));
                }
            });
            mUseCntView = convertViews.findViewById(R.id.wcouponsel_item_cnt_txt_view);
            mCntAddBtnView = convertViews.findViewById(R.id.wcouponsel_item_cnt_add_view);
            mCntAddBtnView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AppOrderCoupons bean = mList.get(mIndex);
                    // The count is capped at currentMaxNum. For example, with a maximum of 3 and
                    // doCnt 3, it stays 3.
                    bean.doCnt = bean.doCnt < bean.currentMaxNum ? bean.doCnt + 1 : bean.doCnt;
                    mUseCntView.setText(String.valueOf(bean.doCnt));

                    EventBusManager.getInstance().post(new EventCouponSel("",0,0f));
                }
            });

            disPriceView = convertViews.findViewById(R.id.couponsel_item_disprice_view);
            ctdView = convertViews.findViewById(R.id.couponsel_item_ctd_view);
            titleView = convertViews.findViewById(R.id.couponsel_item_title_view);
            dateView = convertViews.findViewById(R.id.couponsel_item_date_view);
            cboxView = convertViews.findViewById(R.id.couponsel_item_cb_view);
            // CompoundButton also fires this listener when refreshViews calls setChecked with a
            // state different from the box's current one. Binding a recycled row can therefore run
            // checkCboxFocus for the newly bound coupon.
            cboxView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    checkCboxFocus(isChecked);
                }
            });
        }

        // cb 选中/取消时 ，对选择框进行设置
        private void checkCboxFocus(boolean isChecked) {
            // Unchecking hides the quantity row, clears the item's isSel if it was set, and then
            // posts an event.
            if(!isChecked){
                mCntView.setVisibility(View.GONE);
                // Because of the bounds and isSel guard, unbinding a checked row onto an
                // unselected coupon clears nothing and posts nothing.
                if (mList != null && mIndex < mList.size() && mList.get(mIndex).isSel) {
                    mList.get(mIndex).isSel = false;
                    EventBusManager.getInstance().post(new EventCouponSel("",0,0f));
                }
            }

            // 选中情况下对于当前项目 其他项目 取消选择
            if (isChecked && mList != null && mList.size() != 0) {
                // Every item is cleared and then only mIndex is set. For example, with three
                // coupons and mIndex 1, isSel becomes false, true, false.
                for (int i = 0; i < mList.size(); i++) {
                    mList.get(i).isSel = false;

                    if(i == mIndex){
                        mList.get(i).isSel = true;
                    }
                }

                // The stepper's visibility is set only in refreshViews, so it changes when the row
                // is next bound.
                EventBusManager.getInstance().post(new EventCouponSel("",0,0f));
            }

        }

        public void refreshViews(int index) {
            // mIndex is set before setChecked so that a listener fired by binding acts on this
            // coupon.
            mIndex = index;
            AppOrderCoupons bean = mList.get(index);

            disPriceView.setText(String.valueOf(bean.couponPrice));
            ctdView.setText(mContext.getString(R.string.order_minprice_cp, bean.useMinPrice));
            titleView.setText(TextUtils.isEmpty(bean.couponTitle) ? "" : bean.couponTitle);
            dateView.setText(!TextUtils.isEmpty(bean.endTime) ? bean.endTime : "");

            cboxView.setChecked(bean.isSel);
            // The stepper shows only for a selected coupon that allows more than one. For example,
            // currentMaxNum 1 keeps it hidden.
            mCntView.setVisibility(bean.isSel && bean.currentMaxNum > 1 ? View.VISIBLE : View.GONE);
            mCntTipView.setText(mContext.getString(R.string.sorder_maxcnt_tip,bean.currentMaxNum));
            mUseCntView.setText(String.valueOf(bean.doCnt));
        }
    }

}
