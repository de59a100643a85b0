/*
 * Declares the two payment entry points, wx and ali. Each takes the calling Activity, an order
 * holding the payment id, and a callback typed to its result response.
 */
package cn.com.dk.module.pay.model;

import android.app.Activity;

import cn.com.dk.module.pay.bean.RspPayQueryInfo;
import cn.com.dk.module.pay.bean.common.ReqPayOrder;
import cn.com.dk.module.pay.model.common.IPayResult;

import com.dk.module.thirauth.pay.bean.RspWxPayResultQuery;

public interface IPayModel {
    void wxPayReq(Activity context, ReqPayOrder reqPayOrder, IPayResult<RspWxPayResultQuery> cb);
    void aliPayReq(Activity context, ReqPayOrder reqPayOrder, IPayResult<RspPayQueryInfo> cb);
}
