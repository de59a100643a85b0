/*
 * Order price computation read from JSON: a status string and a nested Result holding the
 * breakdown. Most amounts are strings, while payIntegral, ttcbIntegralType and usedIntegral are
 * integers. destory first clears the Result's fields and then drops the reference.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ReqOrderAppComputed implements Serializable {
    @JSONField(name = "status")
    public String status;

    @JSONField(name = "result")
    public Result result;

    public void destory() {
        status = null;
        if (null != result) {
            result.destory();
            result = null;
        }
    }

    public static class Result {
        @JSONField(name = "totalPrice")
        public String totalPrice;
        @JSONField(name = "couponPrice")
        public String couponPrice;
        @JSONField(name = "deductionPrice")
        public String deductionPrice;
        @JSONField(name = "payIntegral")
        public int payIntegral;
        @JSONField(name = "payIntegralPrice")
        public String payIntegralPrice;
        @JSONField(name = "payPostage")
        public String payPostage;
        @JSONField(name = "payPrice")
        public String payPrice;
        @JSONField(name = "minPayIntegral")
        public String minPayIntegral;
        @JSONField(name = "ttcbIntegralType")
        public int ttcbIntegralType;
        @JSONField(name = "usedIntegral")
        public int usedIntegral;
        /**
         * Boxed Float, so it stays null when the key is missing from the JSON, where the int
         * fields above would read 0.
         */
        @JSONField(name = "userInputNowMoney")
        public Float userInputNowMoney;


        /**
         * Nulls the string amounts only; the integer fields and userInputNowMoney keep their
         * values.
         */
        public void destory() {
            couponPrice = null;
            deductionPrice = null;
            payIntegralPrice = null;
            payPostage = null;
            payPrice = null;
            totalPrice = null;
            minPayIntegral = null;
        }
    }
}
