/*
 * Order summary mapped from JSON. Keys differ from field names in two places: "totalNum" feeds cnt
 * and "productList" feeds products. payPrice is a float, while product prices stay strings in
 * ProductInfo. destory clears the id and time strings, destroys each product and drops the list.
 */
package cn.com.telraro.mod.mid.api.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class OrderInfo implements Serializable, IHttpNode {
    @JSONField(name = "orderId")
    public String orderId;
    @JSONField(name = "deliveryId")
    public String deliveryId;
    @JSONField(name = "deliverySn")
    public String deliverySn;
    @JSONField(name = "shippingType")
    public int shippingType;
    @JSONField(name = "deliveryType")
    public String deliveryType;
    @JSONField(name = "payPrice")
    public float payPrice;
    @JSONField(name = "totalNum")
    public int cnt;
    @JSONField(name = "status")
    public int status;
    @JSONField(name = "createTime")
    public String createTime;
    @JSONField(name = "unique")
    public String unique;
    @JSONField(name = "productList")
    public List<ProductInfo> products;
    @JSONField(name = "storeId")
    public String storeId;

    public void destory() {
        orderId = null;
        createTime = null;
        unique = null;
        // When products is null, both the loop and the reset are skipped; deliveryId, deliverySn,
        // deliveryType and storeId are left as they are.
        if (null != products) {
            for (ProductInfo pdInfo : products) {
                pdInfo.destory();
            }
            products = null;
        }
    }
}
