/*
 * Coupon entry mapped from JSON keys of the same names; count, price and minimum-use amounts are
 * integers and the end time stays a string. It also implements IHttpNode.
 */
package cn.com.telraro.mod.mid.api.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class Coupon implements Serializable, IHttpNode {
    @JSONField(name = "cnum")
    public int cnum;
    @JSONField(name = "couponPrice")
    public int couponPrice;
    @JSONField(name = "couponTitle")
    public String couponTitle;
    @JSONField(name = "endTime")
    public String endTime;
    @JSONField(name = "useMinPrice")
    public int useMinPrice;
    @JSONField(name = "status")
    public int status;
}
