/*
 * Presenter that hands WeChat and Alipay payment requests to a payment model. The outcome comes
 * back to the caller through the IPayResult passed in.
 */
package cn.com.dk.module.pay.presenter;

import android.app.Activity;

import cn.com.dk.module.pay.bean.common.ReqPayOrder;
import cn.com.dk.module.pay.model.IPayModel;
import cn.com.dk.module.pay.model.PayModelImpl;
import cn.com.dk.module.pay.model.common.IPayResult;
import cn.com.dk.module.pay.view.IDKPayView;

public class DKPayPresenter {
    private IDKPayView mMwPayView;
    private IPayModel mMwPayModel;

    public DKPayPresenter(IDKPayView view){
        mMwPayView = view;
        // Each presenter builds its own PayModelImpl, so the model cannot be swapped in through
        // the constructor.
        mMwPayModel = new PayModelImpl();
    }

    /**
     * Passes the activity, order request and callback to the model unchanged, and does no checks
     * of its own.
     */
    public void wxPayReq(Activity activity, ReqPayOrder req, IPayResult paycb) {
        mMwPayModel.wxPayReq(activity, req, paycb);
    }

    public void aliPayReq(Activity activity, ReqPayOrder req, IPayResult paycb) {
        mMwPayModel.aliPayReq(activity, req, paycb);
    }
}
