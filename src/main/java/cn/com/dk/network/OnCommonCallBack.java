/*
 * Result listener for a request; overriding onFinish is optional, as its default does nothing.
 */
package cn.com.dk.network;

public abstract class OnCommonCallBack<JsonData> {
    public abstract void onSuccess(int statusCode, JsonData rspenData);
    public abstract void onFailure(int statusCode, int code, String msg);
    public void onFinish(){}
}
