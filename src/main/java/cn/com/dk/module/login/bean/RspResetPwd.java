/*
 * Serializable response node with a single string field read from the JSON key key.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 重置密码
 */
public class RspResetPwd implements IHttpNode,Serializable {

    @JSONField(name = "key")
    public String key;     // token返回数据
}
