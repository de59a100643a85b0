package cn.com.dk.module.pay.bean;

import cn.com.dk.lib.http.IHttpNode;

import java.io.Serializable;

/**
 * Answer of the Alipay order request (goods/vip/pay). The callers use it only as a type.
 */
public class RspAliPayOrderInfo implements Serializable, IHttpNode {
}
