/*
 * Integer action codes 38 to 49 for the pay flow. There is one block of six for WX and one for
 * ALI, and each block covers a preorder request and its success, an auth cancel, an auth success,
 * and a result order request and its success.
 */
package cn.com.dk.module.pay.statevent;

public class DKPayEventAct {
    public static final int ACT_WX_PREORDER_REQ = 38;
    public static final int ACT_WX_PREORDER_REQ_SUC = 39;
    public static final int ACT_WX_AUTH_REQ_CANCEL = 40;
    public static final int ACT_WX_AUTH_REQ_SUC = 41;
    public static final int ACT_WX_AUTH_SEC_RESULT_ORDER_REQ = 42;

    public static final int ACT_WX_AUTH_SEC_RESULT_ORDER_REQ_SUC = 43;
    public static final int ACT_ALI_PREORDER_REQ= 44;
    public static final int ACT_ALI_PREORDER_REQ_SUC = 45;
    public static final int ACT_ALI_AUTH_REQ_CANCEL = 46;
    public static final int ACT_ALI_AUTH_REQ_SUC = 47;
    public static final int ACT_ALI_AUTH_SEC_RESULT_ORDER_REQ = 48;
    public static final int ACT_ALI_AUTH_SEC_RESULT_ORDER_REQ_SUC = 49;
}
