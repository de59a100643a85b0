package com.dk.module.thirauth.login.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Answer of WeChat's sns/userinfo, with the token answer it was fetched with. Kept in ACache, so
 * Serializable.
 */
public class RspWxUserinfo implements Serializable {

    @JSONField(name = "openid")
    public String openid;

    @JSONField(name = "nickname")
    public String nickname;

    /**
     * 1 male, 2 female, 0 unknown (a number in WeChat's JSON, kept as text).
     */
    @JSONField(name = "sex")
    public String sex;

    @JSONField(name = "province")
    public String province;

    @JSONField(name = "city")
    public String city;

    @JSONField(name = "country")
    public String country;

    @JSONField(name = "headimgurl")
    public String headimgurl;

    @JSONField(name = "unionid")
    public String unionid;

    private RspWxOpenid rspWxOpenid;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    public void setRspWxOpenid(RspWxOpenid rspWxOpenid) {
        this.rspWxOpenid = rspWxOpenid;
    }
}
