/*
 * Product line read from JSON with keys matching the field names; price is kept as a string, while
 * cartNum and productId are integers. destory nulls all text fields and leaves cartNum and
 * productId.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ProductInfo implements Serializable {
    @JSONField(name = "cartNum")
    public int cartNum;
    @JSONField(name = "image")
    public String image;
    @JSONField(name = "price")
    public String price;
    @JSONField(name = "productId")
    public int productId;
    @JSONField(name = "sku")
    public String sku;
    @JSONField(name = "storeName")
    public String storeName;
    @JSONField(name = "unique")
    public String unique;

    public void destory() {
        image = null;
        sku = null;
        price = null;
        storeName = null;
        unique = null;
    }
}
