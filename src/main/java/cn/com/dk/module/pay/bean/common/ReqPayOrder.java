/*
 * Carries the payment id that PayModelImpl sends when creating and querying orders.
 */
package cn.com.dk.module.pay.bean.common;

public class ReqPayOrder {
    /**
     * 支付id
     */
    public String paymentId;
}
