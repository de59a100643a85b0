/*
 * Recommended product read from JSON, with id and price kept as strings plus integer
 * ttcbIntegralType and maxIntegral. It implements IHttpNode and holds no nested objects.
 */
package cn.com.telraro.mod.mid.api.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class Recommend implements Serializable, IHttpNode {
    @JSONField(name = "id")
    public String id;

    @JSONField(name = "image")
    public String image;

    @JSONField(name = "storeName")
    public String storeName;

    @JSONField(name = "price")
    public String price;

    @JSONField(name = "ttcbIntegralType")
    public int ttcbIntegralType;

    @JSONField(name = "maxIntegral")
    public int maxIntegral;
}
