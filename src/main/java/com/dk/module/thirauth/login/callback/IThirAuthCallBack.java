/*
 * Generic listener for third-party auth results, cancellation, errors and status updates.
 */
package com.dk.module.thirauth.login.callback;

public interface IThirAuthCallBack<T> {

    void onSuccess(T data);
    void onCancel();
    void onError(int errorCode, String errorMsg);
    void onStatus(int status);
}
