/*
 * Adapts DKHttpCallBack to an optional OnCommonCallBack, reporting a plain Boolean result for
 * replies whose payload needs no object parsing.
 */
package cn.com.dk.network;

public class DKBooleanCallBack extends DKHttpCallBack<Boolean> {
    /**
     * When null, every success, failure and finish event is silently dropped.
     */
    protected OnCommonCallBack<Boolean> mOnCommonCallBack = null;

    /**
     * 构建一个无返回对象的回调对象
     *
     * @param cb
     */
    public DKBooleanCallBack(OnCommonCallBack<Boolean> cb) {
        this.mOnCommonCallBack = cb;
    }

    /**
     * 构建一个无返回对象的回调对象
     */
    public DKBooleanCallBack() {
        this(null);
    }

    @Override
    public void onSuccess(int httpCode, Boolean response) {
        if (mOnCommonCallBack != null) {
            mOnCommonCallBack.onSuccess(httpCode, response);
        }
    }

    @Override
    public void onFailure(int httpCode, int errCode, String msg) {
        if (mOnCommonCallBack != null) {
            mOnCommonCallBack.onFailure(httpCode, errCode, msg);
        }
    }

    @Override
    public void onFinishOff() {
        if (mOnCommonCallBack != null) {
            mOnCommonCallBack.onFinish();
        }
    }

    @Override
    protected Boolean parseResponse(String response) throws Throwable {
        // Any non-empty payload yields true, unless a subclass throws from checkResponse;
        // DKHttpCallBack then reports that throw as a parse failure.
        checkResponse(response);
        return true;
    }

    /**
     * Empty by default, so every payload is accepted.
     */
    protected void checkResponse(String response) {
    }
}
