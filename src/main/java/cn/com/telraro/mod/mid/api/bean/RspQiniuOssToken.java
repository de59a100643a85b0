/*
 * Carries the single upload token string read from the JSON key token.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspQiniuOssToken implements Serializable {

    @JSONField(name = "token")
    public String token;

}
