/*
 * Serializable response node that maps the JSON keys token and expires_time, both kept as strings.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 注册返回
 */
public class RspRegister implements Serializable,IHttpNode {

    @JSONField(name = "token")
    public String token;

    @JSONField(name = "expires_time")
    public String expires_time;
}
