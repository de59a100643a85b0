/*
 * Product detail read from JSON, with attribute groups (pdtAttrs), priced variants
 * (productValues), slider images, one review and price strings. The check flags on AttrValue
 * entries drive selection. refreshSku joins the checked attr texts into a comma-separated sku.
 * getProductValueBySku uses that text, or a given one, to find the matching ProductValue with its
 * price, stock and image. destory tears down the nested lists and the review before dropping them.
 */
package cn.com.telraro.mod.mid.api.bean;

import android.text.TextUtils;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspDetailInfo implements Serializable {
    @JSONField(name = "productId")
    public String productId;

    @JSONField(name = "productAttr")
    public List<ProductAttr> pdtAttrs;

    @JSONField(name = "productValue")
    public List<ProductValue> productValues;

    @JSONField(name = "sliderImageArr")
    public String[] imgs;

    @JSONField(name = "userCollect")
    public boolean userCollect;

    @JSONField(name = "price")
    public String price;

    @JSONField(name = "otPrice")
    public String otPrice;

    @JSONField(name = "vipPrice")
    public String vipPrice;

    @JSONField(name = "unique")
    public String unique;

    @JSONField(name = "sku")
    public String sku;

    @JSONField(name = "storeName")
    public String storeName;

    @JSONField(name = "tempName")
    public String tempName;

    @JSONField(name = "replyCount")
    public int replyCount;

    @JSONField(name = "reply")
    public ReplyInfo reply;

    @JSONField(name = "specType")
    public int specType;

    @JSONField(name = "h5ProductDescriptionUrl")
    public String h5ProductDescriptionUrl;

    @JSONField(name = "shareUrl")
    public String shareUrl;

    @JSONField(name = "replyChance")
    public String replyChance;

    @JSONField(name = "maxIntegral")
    public int maxIntegral;

    @JSONField(name = "discountPriceByIntegral")
    public int discountPriceByIntegral;

    @JSONField(name = "description")
    public String description;

    /**
     * Has no JSONField annotation and starts at 1 for each new instance.
     */
    public int doCnt = 1;

    /**
     * Walks the groups in list order and, inside each group, its values in order, appending each
     * checked attr followed by a comma. With Color [Red checked, Blue] and Size [L, XL checked],
     * the text becomes "Red,XL,".
     */
    public String refreshSku() {
        // With no attribute groups there is no selection, so the result is null rather than an
        // empty string.
        if (null == pdtAttrs || pdtAttrs.size() == 0) {
            return null;
        }

        String str = "";
        for (ProductAttr pdtAttr : pdtAttrs) {
            // Groups that are null or have no values add nothing; several checked values in one
            // group are all appended.
            if (null != pdtAttr && null != pdtAttr.attrValues && pdtAttr.attrValues.size() != 0) {
                for (AttrValue value : pdtAttr.attrValues) {
                    if (value.check) {
                        str += value.attr;
                        str += ",";
                    }
                }
            }
        }

        // Drops the trailing comma, so "Red,XL," becomes "Red,XL"; when nothing was checked, the
        // result is null.
        return TextUtils.isEmpty(str) ? null : str.substring(0, str.length() - 1);
    }

    /**
     * An empty sku falls back to the current selection from refreshSku. Returns the first entry
     * whose sku contains that text as whole comma-separated parts, so the order of productValues
     * decides between several matches.
     * Returns null when nothing matches.
     */
    public ProductValue getProductValueBySku(String sku) {
        // Either a null or an empty argument triggers the fallback.
        if (TextUtils.isEmpty(sku)) {
            sku = refreshSku();
        }

        // Also covers the fallback returning null when no value is checked.
        if (null == productValues || productValues.size() == 0 || TextUtils.isEmpty(sku)) {
            return null;
        }

        for (ProductValue value : productValues) {
            // Match on whole comma-separated parts, not equality: "Red" also matches "Red,XL", "L" does not match "XL".
            if (TextUtils.isEmpty(value.sku) || !("," + value.sku + ",").contains("," + sku + ",")) {
                continue;
            }

            return value;
        }

        return null;
    }

    /**
     * Each child's destory runs before its list is nulled; vipPrice, description and the primitive
     * fields are left unchanged.
     */
    public void destory() {
        productId = null;
        if (null != pdtAttrs) {
            for (ProductAttr values : pdtAttrs) {
                values.destory();
            }
            pdtAttrs = null;
        }

        if (null != productValues) {
            for (ProductValue values : productValues) {
                values.destory();
            }
            productValues = null;
        }

        if (null != reply) {
            reply.destory();
            reply = null;
        }

        replyChance = null;
        imgs = null;
        price = null;
        otPrice = null;
        sku = null ;
        unique = null ;
        storeName = null ;
        tempName = null ;
        h5ProductDescriptionUrl = null;
        shareUrl = null ;
    }

    /**
     * One purchasable variant; its sku is the text getProductValueBySku matches against, compared
     * as comma-separated parts.
     */
    public static class ProductValue implements Serializable, IHttpNode {
        @JSONField(name = "id")
        public String id;
        @JSONField(name = "price")
        public String price;
        @JSONField(name = "stock")
        public int stock;
        @JSONField(name = "image")
        public String image;
        @JSONField(name = "unique")
        public String unique;
        @JSONField(name = "sku")
        public String sku;
        @JSONField(name = "integral")
        public int integral;
        @JSONField(name = "discountPriceByIntegral")
        public float discountPriceByIntegral;

        public void destory() {
            id = null;
            sku = null;
            price = null;
            image = null;
            unique = null;
        }
    }

    /**
     * One attribute group, such as a colour, with its selectable values under the JSON key
     * "attrValue".
     */
    public static class ProductAttr implements Serializable, IHttpNode {
        @JSONField(name = "attrName")
        public String attrName;
        @JSONField(name = "attrValue")
        public List<AttrValue> attrValues;

        /**
         * Destroys each value, then nulls the list even when it was already null.
         */
        public void destory() {
            attrName = null;
            if (null != attrValues) {
                for (AttrValue value : attrValues) {
                    value.destory();
                }
            }
            attrValues = null;
        }
    }

    /**
     * A single selectable value; check marks it as chosen, and refreshSku collects only checked
     * ones.
     */
    public static class AttrValue implements Serializable, IHttpNode {
        @JSONField(name = "attr")
        public String attr;
        @JSONField(name = "check")
        public boolean check;

        public void destory() {
            attr = null;
        }
    }
}
