/*
 * Product review read from JSON, implementing IHttpNode. Pictures arrive both as one string and,
 * under "picturesArr", as a string array. The two scores are integers, while star is a string.
 */
package cn.com.telraro.mod.mid.api.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ReplyInfo implements Serializable, IHttpNode {
    @JSONField(name = "comment")
    public String comment;

    @JSONField(name = "productScore")
    public int productScore;

    @JSONField(name = "pictures")
    public String pictures;

    @JSONField(name = "picturesArr")
    public String[] picturesArr;

    @JSONField(name = "createTime")
    public String createTime;

    @JSONField(name = "star")
    public String star;

    @JSONField(name = "nickname")
    public String nickname;

    @JSONField(name = "avatar")
    public String avatar;


    @JSONField(name = "sku")
    public String sku;

    @JSONField(name = "serviceScore")
    public int serviceScore;


    /**
     * Nulls every reference field, including the pictures array; productScore and serviceScore
     * keep their values.
     */
    public void destory() {
        comment = null;
        pictures = null;
        picturesArr = null;
        createTime = null;
        star = null;
        nickname = null;
        avatar = null;
        sku = null;
    }
}
