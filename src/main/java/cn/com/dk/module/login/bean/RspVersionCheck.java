/*
 * Serializable response node whose only field is a boolean read from the JSON key android_version.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 客户端版本检测接口
 */
public class RspVersionCheck implements Serializable,IHttpNode {

    @JSONField(name = "android_version")
    public boolean android_version;
}
