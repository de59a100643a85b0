/*
 * Payment details from JSON: alipayUrl, msg, orderId and wxMpPath, plus an unannotated price
 * string. destory nulls msg, alipayUrl and wxMpPath and keeps orderId and price.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ReqOrderPay implements Serializable {
    @JSONField(name = "alipayUrl")
    public String alipayUrl;

    @JSONField(name = "msg")
    public String msg;

    @JSONField(name = "orderId")
    public String orderId;

    @JSONField(name = "wxMpPath")
    public String wxMpPath;

    public String price;

    public void destory() {
        msg = null;
        alipayUrl = null;
        wxMpPath = null;
    }
}
