package cn.com.dk.module.login;

/**
 * 登录回调
 */
public interface ILoginCallback<T> {

    /**
     * 返回用户对象成功
     */
    void onSuccess(T data);

    /**
     * 返回用户对象失败
     */
    void onOError(int method, int code, T rsp, String msg);

    /**
     * 返回用户对象状态
     */
    void onOStatus(int status);

    /**
     * 授权返回获取状态
     */
    void onAStatus(int status);

    /**
     * 授权返回过程错误
     */
    void onAError(int code, String msg);

    /**
     * 授权取消
     */
    void onACancel();

}
