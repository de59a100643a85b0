/*
 * Response node with a type and a para string; parseCode reads para as JSON and puts its code
 * value into code.
 */
package cn.com.dk.module.login.bean;

import android.text.TextUtils;

import cn.com.dk.lib.http.IHttpNode;
import cn.com.obmevio.LogSys;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 验证码校验返回
 */
public class RspValiCode implements Serializable, IHttpNode {

    @JSONField(name = "type")
    public String type;     // 信息类型

    @JSONField(name = "para")
    public String para;     // 信息内容

    public String code;     // 验证码

    /**
     * 保存分享邀请码
     */
    public void parseCode() {
        // code is reset first, so an empty para or a parse failure leaves an empty string and not
        // an old value.
        code = "";
        if(TextUtils.isEmpty(para)){
            return;
        }
        try {
            JSONObject obj = JSONObject.parseObject(para);
            code = obj.getString("code");
        } catch (Exception e) {
            LogSys.w("RspValiCode -> Exception:"+e.toString());
        }
    }

}
