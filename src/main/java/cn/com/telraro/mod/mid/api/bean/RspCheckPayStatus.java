/*
 * Payment check result with an integer paid and the orderId, without JSON annotations.
 */
package cn.com.telraro.mod.mid.api.bean;

import java.io.Serializable;

public class RspCheckPayStatus implements Serializable {
    public int paid;
    public String orderId;
}
