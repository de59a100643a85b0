/*
 * Drives a payment from order creation to its result. Each entry point reports progress through
 * the IPayResult callback, asks DKPayHttpImpl for a pre-order and hands the returned data to
 * DKThirPayManager. Once the SDK calls onQueryResult, it polls the server with wxQueryOrder until
 * it gets an answer or runs out of retries. On the wx path the callback sees eSTATE_GET_PREORDER,
 * eSTATE_GET_PREORDER_SUC, eSTATE_PAY, then eSTATE_QUERY_ORDER, and finishes with onSuccess,
 * onError or onCancel. The retry counters and the Handler are instance state shared by every
 * payment started on the same object.
 */
package cn.com.dk.module.pay.model;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.com.dk.app.APPSetting;
import cn.com.dk.module.pay.bean.RspPayQueryInfo;
import cn.com.dk.module.pay.bean.common.ReqPayOrder;
import cn.com.dk.module.pay.model.common.IPayResult;
import cn.com.dk.module.pay.model.common.PayResultCode;
import cn.com.dk.module.pay.network.DKPayHttpImpl;
import cn.com.dk.module.pay.statevent.DKPayEventAct;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.network.RspCode;
import cn.com.obmevio.LogSys;

import com.dk.module.thirauth.pay.DKPayCfg;
import com.dk.module.thirauth.pay.DKThirPayManager;
import com.dk.module.thirauth.pay.bean.DKRspPayResultQuery;
import com.dk.module.thirauth.pay.bean.ReqWxPayInfo;
import com.dk.module.thirauth.pay.bean.RspWxPayOrderInfo;
import com.dk.module.thirauth.pay.bean.RspWxPayResultQuery;
import com.dk.module.thirauth.pay.callback.IThirPayCallBack;

public class PayModelImpl implements IPayModel
{
    /**
     * Retries left for the result query. It is reset to PAY_RESULT_QUERY_CNT_MAX when the SDK asks
     * for a query and decremented just before each retry, so one payment makes at most MAX+1
     * queries. For example, MAX 3 gives queries at counts 3, 2, 1 and 0 before the error.
     */
    private int mWxPayResultQueryCnt     = DKPayCfg.PAY_RESULT_QUERY_CNT_MAX;
    /**
     * Retry budget read by aliQueryOrder; aliPayReq resets it when the SDK asks for a result
     * query.
     */
    private int mAliPayResultQueryCnt    = DKPayCfg.PAY_RESULT_QUERY_CNT_MAX;
    /**
     * Channel of the latest request, DKPayCfg.PAY_TYPE_WX or PAY_TYPE_ALI; 0 before any request.
     */
    private int mPayMode                 = 0;
    /**
     * Bound to the Looper of the thread that constructs this object, so the object must be created
     * on a thread that has one, usually the main thread. Every delayed query runs on that thread.
     */
    private Handler mUiHandler       = new Handler(Looper.myLooper());

    /**
     * Reports eSTATE_GET_PREORDER before any network work so the caller can show progress at once.
     * cb may be null, and every callback below is guarded for that.
     */
    @Override
    public void wxPayReq(Activity context, ReqPayOrder reqPayOrder, IPayResult<RspWxPayResultQuery> cb)
    {
        if( null != cb )
        {
            cb.onStatus(PayResultCode.eSTATE_GET_PREORDER);
        }

        mPayMode = DKPayCfg.PAY_TYPE_WX;
        addStatEvent(DKPayEventAct.ACT_WX_PREORDER_REQ, 0);
        // The method returns as soon as the request is queued, so every outcome reaches the caller
        // only through cb from this listener.
        DKPayHttpImpl.requestOrderWxpay(context, "", reqPayOrder.paymentId, "2", String.valueOf(2),  null, null, null, null, new OnCommonCallBack<RspWxPayOrderInfo>()
        {
            @Override
            public void onFailure(int httpCode, int statusCode, String tip)
            {
                LogSys.w("PayModelImpl -> wxPayReq -> onFailure :httpCode=" + httpCode + " statusCode=" + statusCode);
                if( null != cb )
                {
                    // An HTTP success code on a failure callback means the server answered but
                    // refused, which is reported as eSTATE_PAY_ERR. Any other httpCode is reported
                    // as eRET_ERR_NETWORK, and both pass statusCode and tip through.
                    cb.onError(RspCode.RSP_CODE_HTTP_SUC == httpCode ? PayResultCode.eSTATE_PAY_ERR : PayResultCode.eRET_ERR_NETWORK, statusCode, tip);
                }
            }

            @Override
            public void onSuccess(int statusCode, RspWxPayOrderInfo rspWxPayOrderInfo)
            {
                LogSys.w("PayModelImpl -> wxPayReq -> onSuccess :statusCode="+statusCode + " rsp="+rspWxPayOrderInfo);

                // A success with no body gives the SDK nothing to launch, so the flow ends as a
                // pre-order error carrying the server statusCode and no tip.
                if( null == rspWxPayOrderInfo )
                {
                    if( null != cb )
                    {
                        cb.onError(PayResultCode.eSTATE_GET_PREORDER_ERR, statusCode, null);
                    }
                    return;
                }

                addStatEvent(DKPayEventAct.ACT_WX_PREORDER_REQ_SUC, 0);
                if( null != cb )
                {
                    cb.onStatus(PayResultCode.eSTATE_GET_PREORDER_SUC);
                }

                //调起微信支付
                ReqWxPayInfo reqWxPayInfo = new ReqWxPayInfo();
                // Copies the server's pre-order fields one to one into the SDK request, with pkg
                // going to packageValue. Nothing is checked here, so empty fields reach the SDK as
                // they are.
                reqWxPayInfo.setAppid(rspWxPayOrderInfo.appid);
                reqWxPayInfo.setNonceStr(rspWxPayOrderInfo.noncestr);
                reqWxPayInfo.setPartnerid(rspWxPayOrderInfo.partnerid);
                reqWxPayInfo.setPrepayId(rspWxPayOrderInfo.prepayid);
                reqWxPayInfo.setTimestamp(rspWxPayOrderInfo.timestamp);
                reqWxPayInfo.setPackageValue(rspWxPayOrderInfo.pkg);
                reqWxPayInfo.setSign(rspWxPayOrderInfo.sign);

                // eSTATE_PAY is sent before the SDK call, so the caller sees it even when the SDK
                // then refuses.
                if( null != cb )
                {
                    cb.onStatus(PayResultCode.eSTATE_PAY);
                }

                // When wxPayReq returns false, the flow ends as not-installed with code 5 and an
                // empty message, the same result as SDK error 5.
                if( !DKThirPayManager.getInstances().wxPayReq(reqWxPayInfo, new IThirPayCallBack<Object>() {
                    // SDK status and success events are ignored; the payment result comes only
                    // from the server query started in onQueryResult.
                    @Override
                    public void onStatus(int status, String errMsg, String extra)
                    {

                    }

                    @Override
                    public void onSuccess(Object bean)
                    {

                    }

                    @Override
                    public void onError(int errCode, String msg)
                    {
                        LogSys.w("PayModelImpl -> wxPayReq SDK-> onError :errCode=" + errCode + " msg=" + msg);
                        // error code 5: WeChat is not installed
                        if( 5 == errCode )
                        {
                            if( null != cb )
                            {
                                cb.onError(PayResultCode.eSTATE_PAY_ERR_NOTINSTALLED, errCode, msg);
                            }
                        }
                        else
                        {
                            if( null != cb )
                            {
                                cb.onError(PayResultCode.eSTATE_PAY_ERR, errCode, msg);
                            }
                        }
                    }

                    @Override
                    public void onCancel()
                    {
                        LogSys.w("PayModelImpl -> wxPayReq SDK-> onACancel ");

                        if( null != cb )
                        {
                            cb.onCancel();
                        }
                    }

                    @Override
                    public void onQueryResult()
                    {
                        LogSys.w("PayModelImpl -> wxPayReq SDK-> onQueryResult");

                        if( null != cb )
                        {
                            cb.onStatus(PayResultCode.eSTATE_QUERY_ORDER);
                        }

                        addStatEvent(DKPayEventAct.ACT_WX_AUTH_REQ_SUC, 0);
                        // Resets the budget so each payment starts with the full count, even if an
                        // earlier payment on this object used it up.
                        mWxPayResultQueryCnt = DKPayCfg.PAY_RESULT_QUERY_CNT_MAX;
                        // The first query waits PAY_RESULT_QUERY_DELAY just like every retry. The
                        // Runnable keeps the Activity and order reachable until it runs.
                        mUiHandler.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                wxQueryOrder(context, reqPayOrder.paymentId, null, cb);
                            }
                        },DKPayCfg.PAY_RESULT_QUERY_DELAY);
                    }
                }) )
                {
                    if( null != cb )
                    {
                        cb.onError(PayResultCode.eSTATE_PAY_ERR_NOTINSTALLED, 5, "");
                    }
                }
            }

            @Override
            public void onFinish()
            {

            }
        });
    }

    /**
     * Starts an ali payment. The pre-order request carries the token from APPSetting and a
     * different fixed type argument than wxPayReq, and only the response's orderString is handed
     * to the SDK.
     */
    @Override
    public void aliPayReq(Activity context, ReqPayOrder reqPayOrder, IPayResult<RspPayQueryInfo> cb)
    {
        if (null != cb)
        {
            cb.onStatus(PayResultCode.eSTATE_GET_PREORDER);
        }

        mPayMode = DKPayCfg.PAY_TYPE_ALI;
        addStatEvent(DKPayEventAct.ACT_ALI_PREORDER_REQ, 0);

        String token = APPSetting.getToken();

        if (null != cb)
        {
            cb.onStatus(PayResultCode.eSTATE_GET_PREORDER);
        }

        addStatEvent(DKPayEventAct.ACT_WX_PREORDER_REQ, 0);
        DKPayHttpImpl.requestOrderWxpay(context, token, reqPayOrder.paymentId, "2", String.valueOf(1),  null, null, null, null, new OnCommonCallBack<RspWxPayOrderInfo>()
        {
            @Override
            public void onFailure(int httpCode, int statusCode, String tip)
            {
                LogSys.w("PayModelImpl -> wxPayReq -> onFailure :httpCode=" + httpCode + " statusCode=" + statusCode);
                if( null != cb )
                {
                    cb.onError(RspCode.RSP_CODE_HTTP_SUC == httpCode ? PayResultCode.eSTATE_PAY_ERR : PayResultCode.eRET_ERR_NETWORK, statusCode, tip);
                }
            }

            @Override
            public void onSuccess(int statusCode, RspWxPayOrderInfo rspWxPayOrderInfo)
            {
                LogSys.w("PayModelImpl -> wxPayReq -> onSuccess :statusCode="+statusCode + " rsp="+rspWxPayOrderInfo);

                // The ali SDK needs only orderString, so a null or empty orderString is treated as
                // a failed pre-order even when the rest of the body is present.
                if( null == rspWxPayOrderInfo || TextUtils.isEmpty(rspWxPayOrderInfo.orderString) )
                {
                    if( null != cb )
                    {
                        cb.onError(PayResultCode.eSTATE_GET_PREORDER_ERR, statusCode, null);
                    }
                    return;
                }

                addStatEvent(DKPayEventAct.ACT_WX_PREORDER_REQ_SUC, 0);
                if( null != cb )
                {
                    cb.onStatus(PayResultCode.eSTATE_GET_PREORDER_SUC);
                }

                // The Activity is passed to the SDK here. SDK onStatus and onSuccess events are
                // ignored, as on the wx path.
                DKThirPayManager.getInstances().aliPayReq(context, rspWxPayOrderInfo.orderString, new IThirPayCallBack<Object>() {
                    @Override
                    public void onStatus(int i, String s, String s1)
                    {

                    }

                    @Override
                    public void onSuccess(Object o)
                    {

                    }

                    @Override
                    public void onError(int errCode, String msg)
                    {
                        LogSys.w("PayModelImpl -> aliPayReq SDK -> onError :errCode=" + errCode + " msg=" + msg);
                        if( null != cb )
                        {
                            // Every ali SDK error maps to eSTATE_PAY_ERR; there is no separate
                            // not-installed case as there is in wxPayReq.
                            cb.onError(PayResultCode.eSTATE_PAY_ERR, errCode, msg);
                        }
                    }

                    @Override
                    public void onCancel()
                    {
                        LogSys.w("PayModelImpl -> aliPayReq SDK ->onACancel ");
                        addStatEvent(DKPayEventAct.ACT_ALI_AUTH_REQ_CANCEL, 0);

                        if( null != cb )
                        {
                            cb.onCancel();
                        }
                    }

                    @Override
                    public void onQueryResult()
                    {
                        LogSys.w("PayModelImpl -> aliPayReq SDK -> onQueryResult");
                        if( null != cb )
                        {
                            cb.onStatus(PayResultCode.eSTATE_QUERY_ORDER);
                        }

                        addStatEvent(DKPayEventAct.ACT_ALI_AUTH_REQ_SUC, 0);
                        // The first query runs at once, with no PAY_RESULT_QUERY_DELAY wait before
                        // it.
                        mAliPayResultQueryCnt = DKPayCfg.PAY_RESULT_QUERY_CNT_MAX;
                        wxQueryOrder(context, reqPayOrder.paymentId, null, cb);
                    }
                });
            }

            @Override
            public void onFinish()
            {

            }
        });
    }

    /**
     * Asks the server for the result of payment_id. onFailure either ends with
     * eSTATE_QUERY_ORDER_ERR once mWxPayResultQueryCnt is 0 or below, or schedules another call
     * after PAY_RESULT_QUERY_DELAY. Only failures retry; a success with no body ends the loop at
     * once.
     */
    private void wxQueryOrder(Context context, String payment_id, String s1, IPayResult cb)
    {
        addStatEvent(DKPayEventAct.ACT_WX_AUTH_SEC_RESULT_ORDER_REQ, 0);
        DKPayHttpImpl.requestWxQueryOrder(context , APPSetting.getToken(), payment_id, new OnCommonCallBack<DKRspPayResultQuery>()
        {
            @Override
            public void onFailure(int httpCode, int statusCode, String tip)
            {
                LogSys.w("PayModelImpl -> wxQueryOrder -> onFailure :httpCode=" + httpCode + " statusCode" + statusCode + "mWxPayResultQueryCnt=" + mWxPayResultQueryCnt);
                // The count is checked before it is decremented. With the count at 1, a failure
                // still schedules a retry that drops it to 0, and a failure of that retry then
                // ends the loop.
                if (mWxPayResultQueryCnt <= 0)
                {
                    if( null != cb )
                    {
                        cb.onError(PayResultCode.eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    }
                    return;
                }

                mUiHandler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // The decrement happens inside the delayed task, so the count logged on
                        // failure is the value before this retry is charged.
                        --mWxPayResultQueryCnt;
                        wxQueryOrder(context, payment_id, null, cb);
                    }
                },DKPayCfg.PAY_RESULT_QUERY_DELAY);
            }

            @Override
            public void onSuccess(int statusCode, DKRspPayResultQuery rspWxPayResultQuery)
            {
                LogSys.w("PayModelImpl -> wxQueryOrder -> onSuccess : statusCode="+statusCode + " rspWxPayResultQuery" + rspWxPayResultQuery);
                // Any non-null body counts as success whatever statusCode says. Only a null body
                // is an error, and it is not retried.
                if( null == rspWxPayResultQuery )
                {
                    if( null != cb )
                    {
                        cb.onError(PayResultCode.eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    }
                    return;
                }

                addStatEvent(DKPayEventAct.ACT_WX_AUTH_SEC_RESULT_ORDER_REQ_SUC, 0);
                if( null != cb )
                {
                    cb.onSuccess(rspWxPayResultQuery);
                }
            }

            @Override
            public void onFinish()
            {

            }
        });
    }

    /**
     * Polls the order status for orderNo with the same countdown as wxQueryOrder, but on
     * mAliPayResultQueryCnt. Success is stricter here: the body must be non-null and statusCode
     * exactly 0.
     */
    private void aliQueryOrder(final Context context, final String orderNo, final IPayResult<RspPayQueryInfo> cb)
    {
        addStatEvent(DKPayEventAct.ACT_ALI_AUTH_SEC_RESULT_ORDER_REQ, 0);
        DKPayHttpImpl.requestAliQueryOrder(context, APPSetting.getToken(), orderNo, new OnCommonCallBack<RspPayQueryInfo>()
        {
            @Override
            public void onFailure(int httpCode, int statusCode, String tip)
            {
                LogSys.w("PayModelImpl -> aliQueryOrder -> onFailure :httpCode=" + httpCode + " statusCode=" + statusCode + " mAliPayResultQueryCnt=" + mAliPayResultQueryCnt);
                if (mAliPayResultQueryCnt <= 0)
                {
                    if (null != cb)
                    {
                        cb.onError(PayResultCode.eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    }
                    return;
                }
                mUiHandler.postDelayed(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        --mAliPayResultQueryCnt;
                        aliQueryOrder(context, orderNo, cb);
                    }
                }, DKPayCfg.PAY_RESULT_QUERY_DELAY);
            }

            @Override
            public void onSuccess(int statusCode, RspPayQueryInfo rspPayQueryInfo)
            {
                LogSys.w("PayModelImpl -> aliQueryOrder -> onSuccess :statusCode=" + statusCode + " rspPayQueryInfo=" + rspPayQueryInfo);
                // A non-zero statusCode or a missing body fails at once with
                // eSTATE_QUERY_ORDER_ERR and no retry; only onFailure retries.
                if (statusCode != 0 || null == rspPayQueryInfo)
                {
                    if (null != cb)
                    {
                        cb.onError(PayResultCode.eSTATE_QUERY_ORDER_ERR, statusCode, null);
                    }
                    return;
                }

                addStatEvent(DKPayEventAct.ACT_ALI_AUTH_SEC_RESULT_ORDER_REQ_SUC, 0);
                if (null != cb)
                {
                    cb.onSuccess(rspPayQueryInfo);
                }
            }

            @Override
            public void onFinish()
            {

            }
        });
    }

    public void addStatEvent(int id, int accId)
    {
    }
}
