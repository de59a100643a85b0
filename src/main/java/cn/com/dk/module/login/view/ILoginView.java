/*
 * Callbacks a login view receives: a user result, status flags, errors with response codes and
 * cancellation.
 */
package cn.com.dk.module.login.view;

public interface ILoginView<T> {
    void onSuccess(T userInfo);
    void onAStatus(int flag);
    void onOStatus(int flag);
    void onAError(int rspCode, String message);
    void onOError(int flag, int rspCode, T org, String message);
    void onACancel();
}
