/*
 * Holds one order's detail reply as filled by fastjson: status and payment flags, prices as
 * floats, delivery data, the buyer's contact fields and a list of ProductInfo entries. destory
 * clears the delivery and time strings, runs each ProductInfo's destory and drops the list,
 * leaving numbers, payType, realName, userPhone, userAddress and code as they were.
 */
package cn.com.telraro.mod.mid.api.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspOrderDetails implements Serializable, IHttpNode {

    @JSONField(name = "status")
    public int status;

    @JSONField(name = "orderId")
    public String orderId;

    @JSONField(name = "createTime")
    public String createTime;

    @JSONField(name = "deliveryName")
    public String deliveryName;

    @JSONField(name = "deliverySn")
    public String deliverySn;

    /**
     * Unlike the order confirmation reply, money here goes straight into float fields, so a JSON
     * number such as 12.50 becomes 12.5f.
     */
    @JSONField(name = "totalPostage")
    public float totalPostage;

    @JSONField(name = "orderType")
    public int orderType;

    @JSONField(name = "deductionPrice")
    public float deductionPrice;

    @JSONField(name = "totalPrice")
    public float totalPrice;

    @JSONField(name = "payPrice")
    public float payPrice;

    @JSONField(name = "payType")
    public String payType;

    @JSONField(name = "paid")
    public int paid;

    @JSONField(name = "totalNum")
    public int totalNum;

    @JSONField(name = "deliveryType")
    public String deliveryType;

    @JSONField(name = "deliveryId")
    public String deliveryId;

    @JSONField(name = "realName")
    public String realName;

    @JSONField(name = "userPhone")
    public String userPhone;

    @JSONField(name = "userAddress")
    public String userAddress;

    @JSONField(name = "productList")
    public List<ProductInfo> products;

    @JSONField(name = "userInputNowMoney")
    public float userInputNowMoney;

    @JSONField(name = "code")
    public String code;

    @JSONField(name = "couponPrice")
    public float couponPrice;

    public void destory() {
        orderId = null;
        createTime = null;
        deliveryName = null;
        deliverySn = null;
        deliveryType = null;
        deliveryId = null;
        // Each element must be non-null, since the loop calls destory on it before the list is
        // dropped.
        if (products != null) {
            for (ProductInfo info : products) {
                info.destory();
            }
            products = null;
        }
    }
}
