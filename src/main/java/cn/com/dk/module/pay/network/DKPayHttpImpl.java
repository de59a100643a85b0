/*
 * Static helpers that send the payment requests for Alipay, WeChat/PayPal-style orders, PayPal
 * client tokens and Google Pay logs to the backend. Each method fills a RequestParams with its
 * arguments and stamps the common fields with a command number through
 * DKRequestField.setCommParam. It then posts to DKHttpCfg.HTTP_DOMAIN plus an endpoint path,
 * naming the class the response should be parsed into. Results come back asynchronously through
 * OnCommonCallBack as onSuccess or onFailure, each carrying that command number.
 */
package cn.com.dk.module.pay.network;

import android.content.Context;

import cn.com.dk.lib.http.RequestParams;
import cn.com.dk.module.pay.bean.RspAliPayOrderInfo;
import cn.com.dk.module.pay.bean.RspPayQueryInfo;
import cn.com.dk.module.pay.bean.RspPaypalClientToken;
import cn.com.dk.network.DKHttp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.DKRequestField;
import cn.com.dk.network.OnCommonCallBack;

import com.dk.module.thirauth.pay.bean.DKRspPayResultQuery;
import com.dk.module.thirauth.pay.bean.RspWxPayOrderInfo;

public final class DKPayHttpImpl  {
    /**
     * Command numbers passed to setCommParam for the WeChat order, WeChat query and Google Pay log
     * requests. The other requests pass literal numbers (222, 223, 229).
     */
    private static int  COMMAND_WXPAY_ORDER = 1400;
    private static int COMMAND_WXPAY_QUERY = 1401;
    private static int COMMAND_GPAY_CONSUME = 1402;
    /**
     * 支付宝下订单
     **/
    public static void requestOrderAlipay(Context context,
                                          String token, String paymentId, final OnCommonCallBack<RspAliPayOrderInfo> cb) {
        RequestParams entity = new RequestParams();
        entity.put("token", token);
        entity.put("payment_id", paymentId);
        DKRequestField.setCommParam(context, entity, 223);

        // cb goes to DKHttp as it is, without the null-checking wrapper that the WeChat and Google
        // Pay requests use.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "goods/vip/pay", "", entity
                ,RspAliPayOrderInfo.class, cb);
    }

    /**
     * 查询支付宝订单结果
     **/
    public static void requestAliQueryOrder(Context context,
                                            String token, String paymentId, final OnCommonCallBack<RspPayQueryInfo> cb) {
        RequestParams entity = new RequestParams();
        entity.put("token", token);
        entity.put("payment_id", paymentId);
        DKRequestField.setCommParam(context, entity, 222);

        // The path is empty, so this request posts to HTTP_DOMAIN itself.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "", "", entity
                , RspPayQueryInfo.class, cb);
    }


    /**
     * 提交支付订单
     **/
    public static void requestOrderWxpay(Context context,
                                         String token, String paymentId,String type , final String paymentType,
                                         String paymentMethodNonce, String deviceData, String signtureTemp, String signtureDataTemp,
                                         final OnCommonCallBack<RspWxPayOrderInfo> cb) {
        RequestParams entity = new RequestParams();
        entity.put("token", token);
        entity.put("payment_id", paymentId);
        entity.put("type", type);
        entity.put("payment_type", paymentType);
        entity.put("payment_method_nonce", paymentMethodNonce);
        entity.put("device_data", deviceData);
        entity.put("signture_temp", signtureTemp);
        entity.put("signture_data_temp", signtureDataTemp);
        DKRequestField.setCommParam(context, entity, COMMAND_WXPAY_ORDER);
        // The anonymous callback only forwards to cb when cb is non-null, so callers may pass null
        // to fire and forget the request.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Wxpay/orderPay", "", entity
                , RspWxPayOrderInfo.class, new OnCommonCallBack<RspWxPayOrderInfo>() {

            @Override
            public void onSuccess(int cmd, RspWxPayOrderInfo dkResult) {
                if (cb != null){
                    cb.onSuccess(cmd, dkResult);
                }
            }

            @Override
            public void onFailure(int cmd, int errCode, String errMsg) {
                if (cb != null){
                    cb.onFailure(cmd, errCode, errMsg);
                }
            }
        });
    }

    /**
     * 查询微信订单
     */
    public static void requestWxQueryOrder(Context context,
                                           String token, String paymentId, final OnCommonCallBack<DKRspPayResultQuery> cb) {
        RequestParams entity = new RequestParams();
        entity.put("token", token);
        entity.put("payment_id", paymentId);

        DKRequestField.setCommParam(context, entity, COMMAND_WXPAY_QUERY);

        // Posts the query with the same null-guarded forwarding as the order request. The parsed
        // DKRspPayResultQuery reaches cb unchanged.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Wxpay/payQuery", "", entity
                , DKRspPayResultQuery.class, new OnCommonCallBack<DKRspPayResultQuery>() {
            @Override
            public void onSuccess(int cmd, DKRspPayResultQuery dkResult) {
                if (cb != null){
                    cb.onSuccess(cmd, dkResult);
                }
            }

            @Override
            public void onFailure(int cmd, int errCode, String errMsg) {
                if (cb != null){
                    cb.onFailure(cmd, errCode, errMsg);
                }
            }
        });
    }

    /**
     * 获取PayPal的Client_token
     */
    public static void requestPaypalClientToken(Context context,
                                                String token, final OnCommonCallBack<RspPaypalClientToken> cb){
        RequestParams entity = new RequestParams();
        entity.put("token", token);
        DKRequestField.setCommParam(context, entity, 229);

        // Uses only the session token plus the common fields. The token is returned as
        // RspPaypalClientToken to cb, which is passed through directly.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Wxpay/getClientToken", "", entity
                ,RspPaypalClientToken.class, cb);
    }

    /**
     * 通知服务器上传GPay支付内容
     */
    public static void requestGooglePayConsume(Context context,
                                               String token, int memberId,
                                               String reqName,
                                               String paymentId,
                                               String purchaseToken,
                                               int rspCode,
                                               String rspMsg,
                                               String otrMsg,
                                               final OnCommonCallBack<Object> cb){
        // Reports a Google Pay purchase outcome to the server log endpoint. Unlike the other
        // requests, paymentId and purchaseToken use camelCase keys. rspCode and rspMsg carry the
        // store's response as given by the caller.
        RequestParams entity = new RequestParams();
        entity.put("token", token);
        entity.put("member_id", memberId);
        entity.put("reqName", reqName);
        entity.put("paymentId", paymentId);
        entity.put("purchaseToken", purchaseToken);
        entity.put("rspCode", rspCode);
        entity.put("member_id", memberId);
        entity.put("rspMsg", rspMsg);
        entity.put("otrMsg", otrMsg);
        DKRequestField.setCommParam(context, entity, COMMAND_GPAY_CONSUME);
        // The response is parsed only as Object, so the callback learns whether the post succeeded
        // rather than getting a typed body.
        DKHttp.getInstance().doPost(context, DKHttpCfg.HTTP_DOMAIN + "Index/setGooglePayLog", "", entity
                ,Object.class, new OnCommonCallBack<Object>() {
                    @Override
                    public void onSuccess(int cmd, Object dkResult) {
                        if (cb != null){
                            cb.onSuccess(cmd, dkResult);
                        }
                    }

                    @Override
                    public void onFailure(int cmd, int errCode, String errMsg) {
                        if (cb != null){
                            cb.onFailure(cmd, errCode, errMsg);
                        }
                    }
                });
    }


}
