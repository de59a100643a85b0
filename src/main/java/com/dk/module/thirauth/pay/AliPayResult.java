package com.dk.module.thirauth.pay;

import android.text.TextUtils;

import java.util.Map;

/**
 * The result map of Alipay's PayTask.payV2, read by key.
 */
public class AliPayResult {

    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (Map.Entry<String, String> entry : rawResult.entrySet()) {
            if (TextUtils.equals(entry.getKey(), "resultStatus")) {
                resultStatus = entry.getValue();
            } else if (TextUtils.equals(entry.getKey(), "result")) {
                result = entry.getValue();
            }
        }
    }

    /**
     * Alipay's status code, e.g. "9000" paid, "8000" in progress, "6001" cancelled.
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
