/*
 * Adapts DKHttpCallBack to an optional OnCommonCallBack, parsing the response text with fastjson
 * into an object of the class given at construction. Each result is forwarded only when a listener
 * was supplied; with a null listener the results are dropped.
 */
package cn.com.dk.network;

import com.alibaba.fastjson.JSON;

public class DKJsonCallBack<JsonData> extends DKHttpCallBack<JsonData> {
    protected OnCommonCallBack<JsonData> mOnCommonCallBack = null;
    protected Class<JsonData> _class;

    public DKJsonCallBack(Class<JsonData> cls, OnCommonCallBack<JsonData> mResult) {
        super();
        _class = cls;
        mOnCommonCallBack = mResult;
    }

    @Override
    public void onSuccess(int statusCode, JsonData rspenData) {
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

    /**
     * fastjson returns null for a null or empty text, which checkResponse turns into
     * DKDataParseException; malformed JSON makes fastjson throw instead.
     */
    @Override
    protected JsonData parseResponse(String paramString) throws Throwable {
        JsonData tmp = JSON.parseObject(paramString, _class);
        checkResponse(tmp);
        return tmp;
    }

    protected void checkResponse(JsonData paramString) {
        if (paramString == null) {
            throw new DKDataParseException();
        }
    }
}
