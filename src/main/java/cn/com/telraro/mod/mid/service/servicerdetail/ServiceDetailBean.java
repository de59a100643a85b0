/*
 * Holds one service's detail record as fastjson builds it from the server's JSON. Each JSONField
 * name gives the key a field is read from, and several Java field names differ from their keys.
 * The nested ServiceUserComment holds a single user review and is the item type the review list
 * renders.
 */
package cn.com.telraro.mod.mid.service.servicerdetail;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailBean implements Serializable {
    @JSONField(name = "productId")
    public int id;
    /**
     * Comma-separated image URLs; the detail screen splits this on commas to build the banner
     * pages.
     */
    @JSONField(name = "sliderImage")
    public String sliderImage;
    @JSONField(name = "vipPrice")
    public double vipPrice;
    @JSONField(name = "price")
    public double shopPrice;
    /**
     * A rating kept as text and shown as is; the screen substitutes "5.0" when it is empty.
     */
    @JSONField(name = "isScore")
    public String isScore;
    @JSONField(name = "sales")
    public int serviceSales;
    @JSONField(name = "sums")
    public int commandSums;
    /**
     * Shown with "%" appended, so the value is displayed as a percentage without any scaling.
     */
    @JSONField(name = "good")
    public double good;
    @JSONField(name = "nickName")
    public String userName;
    @JSONField(name = "frontdeskImg")
    public String frontdeskImg;
    @JSONField(name = "storeInfo")
    public String serviceEx;
    @JSONField(name = "sales")
    public int businessSales;
    @JSONField(name = "detailedAddress")
    public String detailedAddress;
    @JSONField(name = "name")
    public String businessName;
    @JSONField(name = "stock")
    public int stock;
    @JSONField(name = "uniqueId")
    public String uniqueId;
    @JSONField(name = "commodityId")
    public int businessId;
    @JSONField(name = "userComment")
    public List<ServiceUserComment> userComment;

    public static class ServiceUserComment implements Serializable, IHttpNode {
        @JSONField(name = "nickName")
        public String nickName;
        @JSONField(name = "avatar")
        public String avatar;
        /**
         * Comma-separated image URLs; the review row shows at most the first three.
         */
        @JSONField(name = "pics")
        public String pics;
        @JSONField(name = "comment")
        public String comment;
        @JSONField(name = "createTime")
        public String createTime;
        @JSONField(name = "productScore")
        public int serviceScore;
    }
}
