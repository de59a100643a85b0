/*
 * Holds shared int codes: message kinds 0 to 2 and order-list filters 0 to 3. The two groups
 * overlap in value, so a code only has meaning together with its group.
 */
package cn.com.telraro.mod.mid.bean;

public class TTCBBaseBean {
    // 系统消息
    public static final int MSG_TYPE_SYS = 0;
    // 失效通知
    public static final int MSG_TYPE_INVALID = 1;
    // 服务通知
    public static final int MSG_TYPE_SERNOTICE = 2;
    // 全部
    public static final int ORDER_TYPE_ALL = 0;
    // 未支付
    public static final int ORDER_TYPE_NOBUY = 1;
    // 已付款
    public static final int ORDER_TYPE_HASBUY = 2;
    // 退款/售后
    public static final int ORDER_TYPE_TK = 3;
}
