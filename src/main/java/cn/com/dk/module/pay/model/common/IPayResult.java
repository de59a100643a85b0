/*
 * Callback contract for one payment flow: success with order data, an error, an intermediate
 * status, or cancellation.
 */
package cn.com.dk.module.pay.model.common;

public interface IPayResult<T> {
    public void onSuccess(T orderInfo);
    public void onError(PayResultCode code, int dkErrCode, String dkErrMsg);
    public void onStatus(PayResultCode code);
    public void onCancel();
}
