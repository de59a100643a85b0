/*
 * Represents one search hit read by fastjson, which the adapter library's multi-type lists can
 * show because getItemType returns the same type that setType stores, 0 unless changed.
 */
package cn.com.telraro.mod.mid.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class SearchResultBean implements MultiItemEntity, Serializable, IHttpNode {

    @JSONField(name = "id")
    public String id;

    @JSONField(name = "image")
    public String image;

    @JSONField(name = "storeName")
    public String storeName;

    @JSONField(name = "price")
    public String price;

    /**
     * serialize=false keeps type out of JSON output.
     */
    @JSONField(serialize = false)
    private int type = 0;

    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
