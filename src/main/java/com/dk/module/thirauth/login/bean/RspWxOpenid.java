package com.dk.module.thirauth.login.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Answer of WeChat's sns/oauth2/access_token: the access token and the user's openid.
 */
public class RspWxOpenid implements Serializable {

    @JSONField(name = "access_token")
    public String access_token;

    @JSONField(name = "openid")
    public String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
