package com.dk.module.thirauth.login.bean;

import java.io.Serializable;

/**
 * Answer of the QQ user-info request (UserInfo.getUserInfo), with the login answer it was fetched
 * with. Kept in ACache, so Serializable.
 */
public class RspQQUserInfo implements Serializable {

    private RspQQOpenid rspQQOpenid;

    public void setRspQQOpenid(RspQQOpenid rspQQOpenid) {
        this.rspQQOpenid = rspQQOpenid;
    }
}
