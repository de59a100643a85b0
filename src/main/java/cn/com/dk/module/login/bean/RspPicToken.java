/*
 * Response node that maps four JSON keys for temporary upload credentials; the key
 * access_key_secret is stored in the field named secretKeyId.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 图片上传临时凭证返回
 */
public class RspPicToken implements IHttpNode {

    @JSONField(name = "access_key_id")
    public String accessKeyId;

    @JSONField(name = "access_key_secret")
    public String secretKeyId;

    @JSONField(name = "security_token")
    public String securityToken;

    @JSONField(name = "expiration")
    public String expiration;

}
