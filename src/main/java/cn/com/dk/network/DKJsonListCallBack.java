/*
 * Works like DKJsonCallBack, except that the response text must be a JSON array and is parsed into
 * a List of the element class given at construction; the listener is typed on the whole list.
 */
package cn.com.dk.network;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class DKJsonListCallBack<JsonData> extends DKHttpCallBack<List<JsonData>> {
    protected OnCommonCallBack<List<JsonData>> mOnCommonCallBack = null;
    protected Class<JsonData> _class;

    public DKJsonListCallBack(Class<JsonData> cls, OnCommonCallBack<List<JsonData>> mResult) {
        super();
        _class = cls;
        mOnCommonCallBack = mResult;
    }

    @Override
    public void onSuccess(int statusCode, List<JsonData> rspenData) {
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
     * parseArray returns null for null text, which checkResponse rejects with
     * DKDataParseException, while "[]" yields an empty list that passes; a non-array text makes
     * fastjson throw.
     */
    @Override
    protected List<JsonData> parseResponse(String paramString) throws Throwable {
        List<JsonData> tmp = JSON.parseArray(paramString, _class);
        checkResponse(tmp);
        return tmp;
    }

    protected void checkResponse(List<JsonData> paramString) {
        if (paramString == null) {
            throw new DKDataParseException();
        }
    }
}
