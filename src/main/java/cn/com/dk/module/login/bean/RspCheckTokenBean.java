/*
 * Response node that maps the JSON key tokenStatus to a private int, read and written through a
 * getter and setter.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 检测token状态
 */
public class RspCheckTokenBean implements IHttpNode {

    @JSONField(name = "tokenStatus")
    private int tokenStatus;

    public int getTokenStatus() {
        return tokenStatus;
    }

    public void setTokenStatus(int tokenStatus) {
        this.tokenStatus = tokenStatus;
    }
}
