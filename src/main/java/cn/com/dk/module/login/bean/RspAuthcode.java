/*
 * Serializable response node that maps the JSON keys code and verify_id onto code and verifyId.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 请求验证token返回
 */
public class RspAuthcode implements IHttpNode,Serializable {

    @JSONField(name = "code")
    public String code;

    @JSONField(name = "verify_id")
    public String verifyId;
}
