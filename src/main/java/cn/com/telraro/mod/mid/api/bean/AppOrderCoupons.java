/*
 * Coupon offered for an order, mapped from JSON keys of the same names, with a list of the
 * products it covers. isSel and doCnt sit beside the mapped fields, and doCnt starts at 1. destory
 * nulls the text fields and calls destory on each product entry, which does nothing, and keeps the
 * list itself.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AppOrderCoupons {
    @JSONField(name = "cid")
    public String cid;
    @JSONField(name = "couponPrice")
    public int couponPrice;
    @JSONField(name = "couponsCount")
    public int couponsCount;
    @JSONField(name = "couponTitle")
    public String couponTitle;
    @JSONField(name = "endTime")
    public String endTime;
    @JSONField(name = "productId")
    public String productId;
    @JSONField(name = "useMinPrice")
    public int useMinPrice;
    @JSONField(name = "type")
    public int type;
    @JSONField(name = "currentMaxNum")
    public int currentMaxNum;
    @JSONField(name = "productInfos")
    public List<ProductInfos> productInfos;

    public boolean isSel;
    public int doCnt = 1;

    public void destory() {
        cid = null;
        couponTitle = null;
        endTime = null;
        productId = null;
        // A null list is skipped, so destory also works on a coupon parsed without productInfos.
        if (null != productInfos) {
            for (ProductInfos pdtInfos : productInfos) {
                pdtInfos.destory();
            }
        }
    }

    public static class ProductInfos {
        @JSONField(name = "productId")
        public int productId;
        @JSONField(name = "maxNum")
        public int maxNum;

        public void destory() {
        }
    }
}
