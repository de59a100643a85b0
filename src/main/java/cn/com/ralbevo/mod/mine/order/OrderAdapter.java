/*
 * Binds a list of OrderInfo rows on one order page and gives each row action buttons that depend
 * on its status. getView inflates or reuses a row and keeps its ViewHolder in a view tag.
 * bindingDatas fills the text fields from the order and its first product, and refreshStatusView
 * then sets the status label and buttons. The cancel, confirm-receipt and delete buttons call the
 * request methods, which show a waiting dialog, call TTCBApi and, on success, post
 * EventReloadOrder with the order's status so the order pages query again. The pay, logistics and
 * review buttons open other screens.
 */
package cn.com.ralbevo.mod.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.view.RoundImageView;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.OrderInfo;
import cn.com.telraro.mod.mid.api.bean.ProductInfo;
import cn.com.telraro.mod.mid.bean.event.EventReloadOrder;
import cn.com.ralbevo.mod.mine.R;
import cn.com.ralbevo.mod.mine.activity.SubmitEvaluateActivity;

import java.util.List;

public class OrderAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private Activity mContext;
    /**
     * The caller's list is held by reference, not copied, so changes the caller makes to it show
     * up here. A null list is treated as empty by getCount.
     */
    private List<OrderInfo> datas = null;

    public OrderAdapter(Activity context, List<OrderInfo> data) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.datas = data;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView and getItem are not reached for it.
        return (datas == null) ? 0 : datas.size();
    }

    @Override
    public OrderInfo getItem(int arg0) {
        return datas.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        // The position itself serves as the row id.
        return arg0;
    }

    @Override
    public View getView(int id, View convertView, ViewGroup arg2) {
        ViewHolder vh;
        // A new row is inflated and its ViewHolder is stored under the R.id.item_order_view tag
        // key. A recycled row gets its holder back from the same key, so the two keys must match.
        if (convertView == null) {
            vh = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_order_ly, arg2, false);
            vh.initViews(convertView);
            convertView.setTag(R.id.item_order_view, vh);
        } else {
            vh = (ViewHolder) convertView.getTag(R.id.item_order_view);
        }

        // Every call rebinds the holder, because a recycled row still shows the values of the
        // order it displayed before.
        vh.bindingDatas(id, getItem(id));
        return convertView;
    }

    /**
     * Caches the row's child views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    public class ViewHolder {
        private TextView        mDateView;
        private TextView        mStatusView;
        private RoundImageView  mCoverView;
        private TextView        mTitleView;
        private TextView        mModelView;
        private TextView        mCntView;
        private TextView        mPriceView;
        private LinearLayout    mBtnView;
        private Button          mBtn1View;
        private Button          mBtn2View;
        private int             mPosition;

        public void initViews(View view) {
            mDateView = view.findViewById(R.id.item_order_date_view);
            mStatusView = view.findViewById(R.id.item_order_status_view);
            mCoverView = view.findViewById(R.id.item_order_cover_view);
            mTitleView = view.findViewById(R.id.item_order_title_view);
            mModelView = view.findViewById(R.id.item_order_mode_txt_view);
            mCntView = view.findViewById(R.id.item_order_cnt_txt_view);
            mPriceView = view.findViewById(R.id.item_order_price_txt_view);
            mBtnView = view.findViewById(R.id.item_order_btn_view);
            mBtn1View = view.findViewById(R.id.item_order_btn1_view);
            mBtn2View = view.findViewById(R.id.item_order_btn2_view);
        }

        public void bindingDatas(int position, OrderInfo bean) {
            mPosition = position;
            // Only the first product is shown. With a null or empty product list, the title and
            // sku fall back to empty text.
            ProductInfo product = null;
            if (bean.products != null && bean.products.size() > 0) {
                product = bean.products.get(0);
            }

            // The cover is loaded only when the first product has a non-empty image string;
            // otherwise the image view is left untouched.
            if (product != null && !TextUtils.isEmpty(product.image)) {
                DKGlide.with(mContext).load(product.image).into(mCoverView);
            }

            mTitleView.setText(product == null || TextUtils.isEmpty(product.storeName) ? "" : product.storeName);
            mDateView.setText(TextUtils.isEmpty(bean.createTime) ? "" : bean.createTime);
            mModelView.setText(product != null && !TextUtils.isEmpty(product.sku) ? product.sku : "");
            // Count and pay price are formatted through string resources, with bean.cnt and
            // bean.payPrice as the format arguments.
            mCntView.setText(mContext.getString(R.string.sorder_xcnt_tip, bean.cnt));
            mPriceView.setText(mContext.getString(R.string.wares_price_float_tip, bean.payPrice));

            refreshStatusView(bean);
        }

        private void refreshStatusView(final OrderInfo bean) {
            // All button views are hidden first because rows are reused. Without this, a row
            // showing a completed order could keep the pay button of the pending-payment row it
            // replaced. Each case then shows only its own buttons and the container.
            mBtnView.setVisibility(View.GONE);
            mBtn2View.setVisibility(View.GONE);
            mBtn1View.setVisibility(View.GONE);
            // Status codes are 0 pending payment, 1 awaiting shipment, 2 awaiting receipt, 3
            // awaiting review and 4 completed. Any other value shows an unknown-status label with
            // no buttons.
            switch (bean.status) {
                case 0: {  //待支付
                    mStatusView.setText("待支付");
                    mBtn1View.setText("取消订单");
                    mBtn1View.setBackgroundResource(R.drawable.item_order_btn_normal_bg_style);
                    mBtn1View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));
                    // Listeners are set again on every bind so they capture the order now in this
                    // row, not one bound to it earlier.
                    mBtn1View.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestOrderCancel(bean);
                        }
                    });
                    mBtn1View.setVisibility(View.VISIBLE);

                    mBtn2View.setText("付款");
                    mBtn2View.setBackgroundResource(R.drawable.item_order_btn_focus_bg_style);
                    mBtn2View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));
                    mBtn2View.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens payment with the order id and the pay price turned into text
                            // by String.valueOf.
                            mContext.startActivity(DKIntentFactory.obtainPayOrder(bean.orderId, String.valueOf(bean.payPrice)));
                        }
                    });
                    mBtn2View.setVisibility(View.VISIBLE);
                    mBtnView.setVisibility(View.VISIBLE);
                    break;
                }

                case 1: { // 待发货
                    mStatusView.setText("待发货");
                    mBtn2View.setText("已出单");
                    mBtn2View.setBackgroundResource(R.drawable.item_order_btn_normal_bg_style);
                    mBtn2View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));
                    // This listener does nothing, so the button only displays its label.
                    mBtn2View.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                    mBtn2View.setVisibility(View.VISIBLE);
                    mBtnView.setVisibility(View.VISIBLE);
                    break;
                }

                case 2: { // 待收货
                    mStatusView.setText("待收货");
                    mBtn1View.setText("查看物流");
                    mBtn1View.setBackgroundResource(R.drawable.item_order_btn_normal_bg_style);
                    mBtn1View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));
                    mBtn1View.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the logistics screen with the order's delivery fields and
                            // order id.
                            mContext.startActivity(DKIntentFactory.obtainLogistics(bean.deliveryId, bean.orderId, bean.deliverySn));
                        }
                    });
                    mBtn1View.setVisibility(View.VISIBLE);

                    mBtn2View.setText("确认收货");
                    mBtn2View.setBackgroundResource(R.drawable.item_order_btn_focus_bg_style);
                    mBtn2View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));
                    mBtn2View.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestOrderTake(bean);
                        }
                    });
                    mBtn2View.setVisibility(View.VISIBLE);
                    mBtnView.setVisibility(View.VISIBLE);
                    break;
                }

                case 3: { // 待评价
                    mStatusView.setText("待评价");
                    mBtn2View.setText("待评价");
                    mBtn2View.setBackgroundResource(R.drawable.item_order_btn_focus_bg_style);
                    mBtn2View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_col_EB3729));
                    mBtn2View.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the review screen with the first product and the order status
                            // under the two extra keys.
                            Intent intent = new Intent(mContext, SubmitEvaluateActivity.class);
                            intent.putExtra("DKIntentFactory.EXTRANS_KEY1", bean.products.get(0));
                            intent.putExtra("DKIntentFactory.EXTRANS_KEY2", bean.status);
                            mContext.startActivity(intent);
                        }
                    });
                    mBtn2View.setVisibility(View.VISIBLE);
                    mBtnView.setVisibility(View.VISIBLE);
                    break;
                }

                case 4: { // 已完成
                    mStatusView.setText("已完成");
                    mBtn2View.setText("删除订单");
                    mBtn2View.setBackgroundResource(R.drawable.item_order_btn_normal_bg_style);
                    mBtn2View.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level1_col));
                    mBtn2View.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            requestOrderDel(bean);
                        }
                    });
                    mBtn2View.setVisibility(View.VISIBLE);
                    mBtnView.setVisibility(View.VISIBLE);
                    break;
                }

                default:
                    mStatusView.setText("未知状态");
                    break;
            }
        }
    }

    /**
     * Cancels an order. A waiting dialog covers the request; on success the dialog closes, a toast
     * confirms, and EventReloadOrder carries the status held in the row. OrderFragment reloads the
     * page whose type equals that status and the all-orders page. For example, cancelling a
     * status-0 order reloads the pending-payment and all tabs.
     */
    private void requestOrderCancel(OrderInfo bean) {
        DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.api_subming_tip));
        TTCBApi.requestOrderCancel(mContext, bean.orderId, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int reqCode, Object data) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "订单取消成功!");
                EventBusManager.getInstance().post(new EventReloadOrder(bean.status));
            }

            @Override
            public void onFailure(int reqCode, int errCode, String message) {
                // On failure the response tip is shown before the dialog closes. No reload event
                // is posted, so the list stays as it was.
                HttpRsp.showRspTip(mContext, reqCode, errCode, message);
                DKDialog.dismissWaitDialog();
            }
        });
    }

    /**
     * Deletes an order with the same dialog, toast and reload-event sequence as
     * requestOrderCancel. A status-4 order therefore reloads the completed and all tabs.
     */
    private void requestOrderDel(OrderInfo bean) {
        DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.api_subming_tip));
        TTCBApi.requestOrderDel(mContext, bean.orderId, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int reqCode, Object data) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "订单删除成功!");
                EventBusManager.getInstance().post(new EventReloadOrder(bean.status));
            }

            @Override
            public void onFailure(int reqCode, int errCode, String message) {
                HttpRsp.showRspTip(mContext, reqCode, errCode, message);
                DKDialog.dismissWaitDialog();
            }
        });
    }

    /**
     * Confirms receipt. The event carries the status the row was bound with (2 for this button),
     * so the awaiting-receipt and all tabs reload.
     */
    private void requestOrderTake(OrderInfo bean) {
        DKDialog.showWaitingDialog(mContext, false, mContext.getString(R.string.api_subming_tip));
        TTCBApi.requestOrderTake(mContext, bean.orderId, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int reqCode, Object data) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext, "订单确认成功!");
                EventBusManager.getInstance().post(new EventReloadOrder(bean.status));
            }

            @Override
            public void onFailure(int reqCode, int errCode, String message) {
                HttpRsp.showRspTip(mContext, reqCode, errCode, message);
                DKDialog.dismissWaitDialog();
            }
        });
    }
}
