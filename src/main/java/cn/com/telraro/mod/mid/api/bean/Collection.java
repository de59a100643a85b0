package cn.com.telraro.mod.mid.api.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * One favourite (收藏) of the user, as returned by collect/user. pid is the product id that
 * collect/del takes; price arrives as text and is shown as it is.
 */
public class Collection implements Serializable, IHttpNode {
    @JSONField(name = "pid")
    public int pid;

    @JSONField(name = "image")
    public String image;

    @JSONField(name = "storeName")
    public String storeName;

    @JSONField(name = "price")
    public String price;
}
