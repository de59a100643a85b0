package com.dk.module.thirauth.login.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * Answer of the QQ login (Tencent.login): the access token, its lifetime in seconds and the
 * user's openid.
 */
public class RspQQOpenid implements Serializable {

    @JSONField(name = "access_token")
    public String access_token;

    @JSONField(name = "expires_in")
    public String expires_in;

    @JSONField(name = "openid")
    public String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getExpires_in() {
        return expires_in;
    }

    public String getOpenid() {
        return openid;
    }
}
