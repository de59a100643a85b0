/*
 * Describes one ware as fastjson fills it, mapping storeName to name and image to picUrl; destory
 * nulls the three strings and keeps the int id.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class WareInfo implements Serializable {

    @JSONField(name = "storeName")
    public String name;

    @JSONField(name = "image")
    public String picUrl;

    @JSONField(name = "price")
    public String price;

    @JSONField(name = "id")
    public int id;

    public void destory() {
        name = null;
        price = null;
        picUrl = null;
    }
}
