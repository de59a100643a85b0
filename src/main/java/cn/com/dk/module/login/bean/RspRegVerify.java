/*
 * Serializable response node with one string field read from the JSON key verify.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 注册获取验证token
 */
public class RspRegVerify implements Serializable,IHttpNode {

    @JSONField(name = "verify")
    public String verify;
}
