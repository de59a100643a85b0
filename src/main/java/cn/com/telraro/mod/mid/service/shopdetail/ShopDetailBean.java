/*
 * Models one shop's detail response, with the service rows nested as ShopDetailServiceBean.
 * @JSONField maps server keys to these field names, for example frontdeskImg to images, approachId
 * to serviceList and finishTime to endTime. Both classes are Serializable.
 */
package cn.com.telraro.mod.mid.service.shopdetail;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class ShopDetailBean implements Serializable {
    /**
     * Comma-separated image URLs, which ShopDetailActivity splits into banner pages.
     */
    @JSONField(name = "frontdeskImg")
    public String images;
    @JSONField(name = "detailedAddress")
    public String address;
    @JSONField(name = "approachId")
    public List<ShopDetailServiceBean> serviceList;
    @JSONField(name = "beginTime")
    public String beginTime;
    @JSONField(name = "finishTime")
    public String endTime;
    /**
     * The shop's total sales count, shown after the "已售" label.
     */
    @JSONField(name = "sales")
    public int haveSolder;
    @JSONField(name = "storeId")
    public int storeId;
    @JSONField(name = "phone")
    public String phone;
    @JSONField(name = "name")
    public String name;
    /**
     * foot:只是浏览过的商家。
     * collect:已经收藏过的商家
     */
    @JSONField(name = "type")
    public String type;

    /**
     * 商家的服务列表
     */
    public static class ShopDetailServiceBean implements Serializable, IHttpNode {
        @JSONField(name = "storeName")
        public String name;
        @JSONField(name = "sales")
        public int sales;
        @JSONField(name = "stock")
        public int stock;
        @JSONField(name = "commodityId")
        public int serviceId;
        @JSONField(name = "vipPrice")
        public double vipPrice;
        /**
         * The server's storeId on each service row is kept here as shopId.
         */
        @JSONField(name = "storeId")
        public int shopId;
        @JSONField(name = "uniqueId")
        public String uniqueId;
        //此字段不参与序列化。只是在本地新增为了选定的标识。
        public int star;
        /**
         * Local selection flag that starts false. The adapter draws the select icon from it, and
         * the activity keeps at most one row set to true.
         */
        public boolean isSelected = false;
    }
}
