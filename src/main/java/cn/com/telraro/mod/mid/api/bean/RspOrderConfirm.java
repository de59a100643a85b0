/*
 * Holds the order-confirmation reply: delivery address, products, the store under systemStore, and
 * price and integral fields, all filled by fastjson from their keys. Money values arrive as
 * Strings while payIntegral is an int, so callers parse the prices themselves. destory clears the
 * address, the product list after each Product's own destory, and the price strings.
 */
package cn.com.telraro.mod.mid.api.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspOrderConfirm implements Serializable {

    @JSONField(name = "addressInfo")
    public AddressInfo addressInfo;

    @JSONField(name = "productList")
    public List<Product> productList;

    /**
     * The systemStore key feeds shopInfo, whose own fields map id, name, detailedAddress and
     * phone.
     */
    @JSONField(name = "systemStore")
    public ShopInfo shopInfo;

    @JSONField(name = "deduction")
    public boolean deduction;

    @JSONField(name = "orderKey")
    public String orderKey;

    @JSONField(name = "payPostage")
    public String payPostage;

    @JSONField(name = "totalPrice")
    public String totalPrice;

    @JSONField(name = "payIntegralPrice")
    public String payIntegralPrice;

    @JSONField(name = "payIntegral")
    public int payIntegral;

    @JSONField(name = "enableIntegral")
    public boolean enableIntegral;

    @JSONField(name = "payPrice")
    public String payPrice;

    /**
     * Leaves shopInfo, deduction, enableIntegral and payIntegral as they are; only the reference
     * fields named below are reset.
     */
    public void destory() {
        addressInfo = null;
        if (productList != null) {
            for (Product info : productList) {
                info.destory();
            }
            productList = null;
        }
        orderKey = null;
        payPostage = null;
        totalPrice = null;
        payIntegralPrice = null;
        payPrice = null;
    }

    public static final class Product implements Serializable {

        @JSONField(name = "productId")
        public int productId;

        @JSONField(name = "image")
        public String image;

        @JSONField(name = "storeName")
        public String storeName;

        @JSONField(name = "sku")
        public String sku;

        @JSONField(name = "price")
        public String price;

        @JSONField(name = "cartNum")
        public int cartNum;

        /**
         * Integer rather than int, so it stays null when the reply has no sales key instead of
         * becoming 0.
         */
        @JSONField(name = "sales")
        public Integer sales;

        public void destory() {
            image = null;
            sku = null;
            price = null;
            storeName = null;
        }
    }

    public static class ShopInfo implements Serializable, IHttpNode {

        @JSONField(name = "id")
        public int shopId;

        @JSONField(name = "name")
        public String shopName;

        @JSONField(name = "detailedAddress")
        public String shopAddress;

        @JSONField(name = "phone")
        public String shopPhone;

    }
}
