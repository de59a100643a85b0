/*
 * Constants shared by the payment code: log tag, payment result states, result-query delay (5
 * seconds, in milliseconds) with its attempt cap, and payment-type codes.
 */
package com.dk.module.thirauth.pay;

public class DKPayCfg {

    public static final String TAG_LOG = "dk_pay";

    public static final int RESULT_STATE_NOPAY   = 0x00;
    public static final int RESULT_STATE_PAYSUC  = 0x01;
    public static final int RESULT_STATE_SENDSUC = 0x02;

    public static final int PAY_RESULT_QUERY_DELAY   = 5 * 1000;
    public static final int PAY_RESULT_QUERY_CNT_MAX = 2;

    public static final int PAY_TYPE_ALI    = 0x01;
    public static final int PAY_TYPE_WX     = 0x02;
    public static final int PAY_TYPE_PAYPAL = 0x03;
    public static final int PAY_TYPE_GOOGLE = 0x06;

}
