/*
 * Package-private request contract for payment configuration, per-video and unified pre-orders,
 * and order queries. Alipay-style calls deliver RspAliPayOrderInfo or RspPayQueryInfo. WeChat
 * calls deliver RspWxPayOrderInfo or RspWxPayResultQuery. Every call reports asynchronously
 * through an OnCommonCallBack.
 */
package cn.com.dk.module.pay.network;

import android.content.Context;

import cn.com.dk.module.pay.bean.LdPayCfgInfo;
import cn.com.dk.module.pay.bean.RspAliPayOrderInfo;
import cn.com.dk.module.pay.bean.RspPayQueryInfo;
import cn.com.dk.network.OnCommonCallBack;

import com.dk.module.thirauth.pay.bean.RspWxPayOrderInfo;
import com.dk.module.thirauth.pay.bean.RspWxPayResultQuery;

interface IDKPayIHttp {
    /**
     * 获取支付配置
     */
    void requestGetLdPayCfgInfo(Context context, final OnCommonCallBack<LdPayCfgInfo> cb);
    /**
     * Per-video pre-orders take the video id and a payType string, and return the order info that
     * the matching payment client needs.
     */
    void requestGetVideoWxPayInfo(Context context, int videoId, String payType, final OnCommonCallBack<RspWxPayOrderInfo> cb);
    void requestGetVideoAliPayInfo(Context context, int videoId, String payType, final OnCommonCallBack<RspAliPayOrderInfo> cb);

    //统一下预支付单
    void requestGetUnifiedorder(Context context, int apptype, int vipType, String productId, int count, String payType, final OnCommonCallBack<RspAliPayOrderInfo> cb);
    //统一下预支付单 微信
    void requestGetWxUnifiedorder(Context context, int apptype, String productId, int paymentType, String payType, final OnCommonCallBack<RspWxPayOrderInfo> cb);

    //查询支付宝订单
    void requestPayQueryOrder(Context context, String productId, final OnCommonCallBack<RspPayQueryInfo> cb);
    //查询微信订单
    void requestWxQueryOrder(Context context, String productId, final OnCommonCallBack<RspWxPayResultQuery> cb);
}
