/*
 * Holds the order data returned for starting a WeChat payment, parsed by fastjson into public
 * fields.
 */
package com.dk.module.thirauth.pay.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspWxPayOrderInfo implements Serializable, IHttpNode {

  /**
   * Has no annotation, so fastjson matches it by the field name orderNo itself.
   */
  public String orderNo;

  @JSONField(name = "prepayid")
  public String prepayid;

  @JSONField(name = "appid")
  public String appid;

  @JSONField(name = "partnerid")
  public String partnerid;

  /**
   * package is a Java keyword, so the field is named pkg and the annotation maps it back to that
   * key.
   */
  @JSONField(name = "package")
  public String pkg;

  @JSONField(name = "noncestr")
  public String noncestr;

  @JSONField(name = "timestamp")
  public String timestamp;

  @JSONField(name = "sign")
  public String sign;

  @JSONField(name = "orderString")
  public String orderString;
}
