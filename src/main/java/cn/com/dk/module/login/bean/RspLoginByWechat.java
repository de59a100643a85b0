/*
 * Serializable response node holding a token string and the needBindPhone flag, each read from the
 * matching JSON key.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 微信登录获取token返回-》返回需要绑定手机号码的安全性提示
 */
public class RspLoginByWechat implements Serializable,IHttpNode {

    @JSONField(name = "token")
    public String token;

    @JSONField(name = "needBindPhone")
    public boolean needBindPhone;

}
