/*
 * Describes one selectable coupon with fastjson-mapped title, date, discount, condition and count.
 */
package cn.com.telraro.mod.mid.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class CouponSelBean implements Serializable {

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "date")
    public String date;

    @JSONField(name  = "disPrice")
    public int disPrice;

    @JSONField(name = "condition")
    public String condition;

    @JSONField(name = "count")
    public int cnt;

    /**
     * Has no annotation, so fastjson uses the field name isSel; it starts as false.
     */
    public boolean isSel;
}
