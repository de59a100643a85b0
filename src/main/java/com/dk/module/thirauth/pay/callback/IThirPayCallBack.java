/*
 * Receives third-party payment outcomes: success, error code, order status, cancellation or query
 * result.
 */
package com.dk.module.thirauth.pay.callback;

public interface IThirPayCallBack<T> {
  void onSuccess(T t);

  void onError(int errCode, String errStr);

  void onStatus(int status, String orderNo, String msg);

  void onCancel();

  void onQueryResult();
}
