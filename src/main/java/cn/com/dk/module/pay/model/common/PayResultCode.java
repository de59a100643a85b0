/*
 * Enumerates payment outcomes and flow stages, each paired with a text key and an integer index,
 * and maps some of them to user-facing toast messages. The result codes have indexes of zero or
 * below, the stage codes count up from 1, and the server-style error codes use larger numbers. A
 * caller passes a constant to IPayResult callbacks or to showTip. It can read the index and the
 * key through the accessor methods.
 */
package cn.com.dk.module.pay.model.common;

import android.content.Context;

import cn.com.dk.lib.utils.ToastUtil;

/**
 * Indexes are not unique: eSTATE_PAY_ERR_USER_EXIST and eSTATE_PAY_ERR_ACCOUNT_UNBIND both carry
 * 2008, so an index alone cannot identify a constant.
 */
public enum PayResultCode {
    eRET_ERR_NETWORK("ret_err_network", -3),
    eRET_ERR_AUTH("ret_err_auth", -2),
    eRET_CANCEL("ret_cancel", -1),
    eRET_SUCCESS("ret_success", 0),

    eSTATE_GET_PAYCFG("state_get_paycfg",1),
    eSTATE_GET_PAYCFG_ERR("state_get_paycfg_err",2),
    eSTATE_GET_PAYCFG_SUC("state_get_paycfg_suc",3),
    eSTATE_GET_PREORDER("state_get_preorder",4),
    eSTATE_GET_PREORDER_ERR("state_get_preorder_err",5),
    eSTATE_GET_PREORDER_SUC("state_get_preorder_suc",6),
    eSTATE_PAY("state_pay",7),
    eSTATE_PAY_ERR_NOTINSTALLED("state_pay_err_notinstalled",8),
    eSTATE_PAY_ERR("state_pay_err",9),
    eSTATE_PAY_SUC("state_pay_suc",10),
    eSTATE_QUERY_ORDER("state_query_order",11),
    eSTATE_QUERY_ORDER_ERR("state_query_order_err",12),
    eSTATE_QUERY_GIVEPAY_ERR("state_pay_err_givepay", 13),
    eSTATE_PAY_ERR_HTTP("state_pay_err_http",404),
    eSTATE_PAY_ERR_USER_EXIST("state_pay_err_user_exist", 2008),
    eSTATE_PAY_ERR_PAY_INFO("state_pay_err_info", 20001),
    eSTATE_PAY_ERR_FRE("state_pay_err_fre", 20003),
    eSTATE_PAY_ERR_TEL("state_pay_err_tel", 2047),
    eSTATE_PAY_ERR_ACCOUNT_UNBIND("state_pay_err_tel", 2008),

    eSTATE_PAY_ERR_CNT("state_pay_err_cnt", 4102);

    private  String name;
    private  int   index;


     //统一的进行提示
    public static void showTip(Context context, PayResultCode type) {
        // Only eight codes get a specific message. Every other code, including eRET_SUCCESS and
        // the stage codes, falls to the generic failure toast. Switching on a null type throws
        // NullPointerException.
        switch (type){
            case eSTATE_PAY_ERR_HTTP:
                ToastUtil.show(context, "网络错误(服务错误404)");
                break;
            case eRET_ERR_NETWORK:
                ToastUtil.show(context,"网络错误,请检查当网络");
                break;
            case eRET_ERR_AUTH:
                ToastUtil.show(context,"授权错误,请重试");
                break;
            case eSTATE_GET_PREORDER_ERR:
                ToastUtil.show(context,"获取预支付订单信息错误,请重试或联系客服");
                break;
            case eSTATE_PAY_ERR_NOTINSTALLED:
                ToastUtil.show(context,"未安装微信客户端");
                break;
            case eSTATE_PAY_ERR:
                ToastUtil.show(context,"支付错误,请重试或联系客服");
                break;
            case eSTATE_QUERY_ORDER_ERR:
                ToastUtil.show(context,"未查询到支付结果信息,请联系客服");
                break;
            case eSTATE_PAY_ERR_CNT:
                ToastUtil.show(context,"购买商品达到次数限制!");
                break;
            default:
                ToastUtil.show(context,"失败,请重试或联系客服");
                break;
        }

    }

    PayResultCode(String name, int index) {
        this.name = name;
        this.index = index;
    }
    @Override
    public String toString() {
        // For example, eRET_CANCEL prints as "ret_cancel(-1)".
        return this.name+"("+this.index+")";
    }

    /**
     * The method reads the argument, not the receiver, so eRET_SUCCESS.getIndex(eRET_CANCEL)
     * returns -1. getName below behaves the same way.
     */
    public int getIndex(PayResultCode type) {
        return type.index;
    }

    public String getName(PayResultCode type) {
        return type.name;
    }
}
