/*
 * Result of creating an order, read from JSON: status, msg and payUrl strings plus a nested Result
 * with orderId and key. destory nulls status and msg, then clears and drops result, leaving payUrl
 * as it is.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ReqOrderAppCreate implements Serializable {
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "msg")
    public String msg;

    @JSONField(name = "payUrl")
    public String payUrl;

    @JSONField(name = "result")
    public Result result;

    public void destory() {
        status = null;
        msg = null;
        if (null != result) {
            result.destory();
            result = null;
        }
    }

    public static class Result {
        @JSONField(name = "orderId")
        public String orderId ;

        @JSONField(name = "key")
        public String key;

        public void destory() {
            key = null;
            orderId = null;
        }
    }
}
