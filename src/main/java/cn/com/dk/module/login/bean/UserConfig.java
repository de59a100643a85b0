/*
 * Serializable response node with three boolean display switches mapped from the JSON keys
 * showOil, showWxPay and showWxLogin; if a key is missing, that switch stays false.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 商户配置
 */
public class UserConfig implements Serializable,IHttpNode {

    @JSONField(name = "showOil")
    public boolean showOil;       // 如果为true，则显示油价信息，反之隐藏

    @JSONField(name = "showWxPay")
    public boolean showWxPay;       // 如果为true，则显示微信支付信息，反之隐藏

    @JSONField(name = "showWxLogin")
    public boolean showWxLogin;     // 如果为true,则显示微信登录接口,反之隐藏
}
