/*
 * Listener for a connection attempt whose failure callback carries both an error code and data.
 */
package cn.com.dk.network;

public interface OnConnectCallBack<ConnAuthNode> {
    void onSuccess(int state, ConnAuthNode connAuthData);//连接成功
    void onFail(int state, int code, String msg, ConnAuthNode connAuthData);//连接失败
    void onFinish();//连接结束
}
