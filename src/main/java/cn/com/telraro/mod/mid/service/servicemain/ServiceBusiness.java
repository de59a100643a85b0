/*
 * Describes one business entry as fastjson deserializes it. Each JSONField annotation maps a JSON
 * key onto a field whose Java name may differ, such as storeId into id and frontImg into doorPic.
 * The nested ServiceHaveBean list holds tag entries with a name plus background and font colour
 * strings, which BusinessListTagAdapter turns into colours.
 */
package cn.com.telraro.mod.mid.service.servicemain;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * Grade and sales volume are kept as strings and shown as received, while distance and both prices
 * are doubles.
 */
public class ServiceBusiness {

    /**
     * - 所需字段
     */
    @JSONField(name = "storeId")
    public int id;
    /**
     * - 所需字段
     */
    @JSONField(name = "name")
    public String name;
    /**
     * - 所需字段
     */
    @JSONField(name = "uniqueId")
    public String uniqueId;
    /**
     * - 所需字段 门头照
     */
    @JSONField(name = "frontImg")
    public String doorPic;
    /**
     * - 所需字段 店内照
     */
    @JSONField(name = "frontdeskImg")
    public String dekPic;

    /** 距离 */
    @JSONField(name = "distance")
    public double distance;

    /** 地址 */
    @JSONField(name = "detailedAddress")
    public String address;

    /** 套餐名称*/
    @JSONField(name = "storeName")
    public String detailServiceName;

    /** 会员价 */
    @JSONField(name = "vipPrice")
    public double detailServiceVipPrice;

    /** 原价 */
    @JSONField(name = "price")
    public double detailServiceOriginPrice;

    /** 服务id*/
    @JSONField(name = "commodityId")
    public String serviceId;

    /** 真实评分 */
    @JSONField(name = "isScore")
    public String grade;

    /** 销量 */
    @JSONField(name = "sales")
    public String salesVolume;

    /** 所需字段 服务标签列表 */
    @JSONField(name = "similarity")
    public List<ServiceHaveBean> serviceList;

    /**
     * Colour strings here are expected without a leading hash, because the tag adapter prepends
     * one before parsing.
     */
    public static class ServiceHaveBean implements Serializable, IHttpNode {

        /**
         * - 所需字段
         */
        @JSONField(name = "similarityName")
        public String name;

        /**
         * - 所需字段
         * - backgroundColours
         */
        @JSONField(name = "backgroundColours")
        public String bgColor;


        /**
         * - 所需字段
         * - fontColours
         */
        @JSONField(name = "fontColours")
        public String textColor;
    }

}
