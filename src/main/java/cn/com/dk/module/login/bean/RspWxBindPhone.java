/*
 * Serializable response node with one string field, token, read from the matching JSON key.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 微信登录绑定手机号码返回token
 */
public class RspWxBindPhone implements Serializable,IHttpNode {

    @JSONField(name = "token")
    public String token;
}
