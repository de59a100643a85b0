/*
 * Holds a service's detail page data as parsed by fastjson, with each field bound by @JSONField to
 * a JSON key that often differs from the Java name. It nests lists of user comments and purchase
 * notes. Every type here implements Serializable, so the whole bean can be serialized as one
 * object.
 */
package cn.com.telraro.mod.mid.service.now.servicerdetail;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ServiceDetailBean implements Serializable
{
    /**
     * The annotation name is the JSON key, so a response field productId lands in id and
     * commodityId lands in businessId; renaming a Java field does not change this mapping.
     */
    @JSONField(name = "productId")
    public int id;
    @JSONField(name = "commodityId")
    public int businessId;
    @JSONField(name = "name")
    public String businessName;
    @JSONField(name = "price")
    public double shopPrice;
    @JSONField(name = "storeInfo")
    public String serviceEx;
    @JSONField(name = "description")
    public String description;
    @JSONField(name = "sales")
    public int businessSales;
    @JSONField(name = "frontdeskImg")
    public String frontdeskImg;
    @JSONField(name = "detailedAddress")
    public String detailedAddress;
    @JSONField(name = "uniqueId")
    public String uniqueId;
    @JSONField(name = "stock")
    public int stock;
    @JSONField(name = "good")
    public double good;
    @JSONField(name = "sums")
    public int commandSums;

    @JSONField(name = "productDescribe")
    public String productDescribe;

    @JSONField(name = "type")
    public String type;

    @JSONField(name = "sliderImage")
    public String sliderImage;

    @JSONField(name = "sales")
    public int serviceSales;

    @JSONField(name = "nickName")
    public String userName;

    @JSONField(name = "userComment")
    public List<ServiceUserComment> userComment;

    /**
     * Each purchase note is a title and value pair, read as BuyKnow entries.
     */
    @JSONField(name = "purchaseNotes")
    public List<BuyKnow> purchaseNotes;

    @JSONField(name = "vipPrice")
    public double vipPrice;

    @JSONField(name = "isScore")
    public String isScore;


    public static class ServiceUserComment implements Serializable, IHttpNode
    {

        @JSONField(name = "avatar")
        public String avatar;
        @JSONField(name = "nickName")
        public String nickName;
        @JSONField(name = "createTime")
        public String createTime;
        @JSONField(name = "comment")
        public String comment;
        /**
         * A whole-number score; the comment adapter passes it to a rating bar.
         */
        @JSONField(name = "productScore")
        public int serviceScore;
        @JSONField(name = "pics")
        public String pics;
    }

    public static class BuyKnow implements Serializable, IHttpNode
    {
        @JSONField(name = "title")
        public String title;
        @JSONField(name = "value")
        public String value;
    }
}
