/*
 * Hands the response text unchanged to an optional OnCommonCallBack, with no parsing; the
 * no-argument constructor leaves the listener null, so nothing is forwarded.
 */
package cn.com.dk.network;

public class DKStringCallBack extends DKHttpCallBack<String> {
    protected OnCommonCallBack<String> mOnCommonCallBack = null;

    public DKStringCallBack(OnCommonCallBack<String> mResult) {
        super();
        mOnCommonCallBack = mResult;
    }

    public DKStringCallBack() {
        this(null);
    }

    @Override
    public void onSuccess(int statusCode, String rspenData) {
        if (mOnCommonCallBack != null) {
            mOnCommonCallBack.onSuccess(statusCode, rspenData);
        }
    }

    @Override
    public void onFailure(int statusCode, int code, String msg) {
        if (mOnCommonCallBack != null) {
            mOnCommonCallBack.onFailure(statusCode, code, msg);
        }
    }

    @Override
    public void onFinishOff() {
        if (mOnCommonCallBack != null) {
            mOnCommonCallBack.onFinish();
        }
    }

    @Override
    protected String parseResponse(String paramString) throws Throwable {
        checkResponse(paramString);
        return paramString;
    }

    /**
     * Accepts every value, null included, so parseResponse returns its input as is; override this
     * to reject content before it is returned.
     */
    protected void checkResponse(String paramString) {
    }
}
