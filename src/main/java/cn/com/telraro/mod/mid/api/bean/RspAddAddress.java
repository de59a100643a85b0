/*
 * Response holding only the integer id, read from JSON key id.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspAddAddress implements Serializable {
    @JSONField(name = "id")
    public int id;
}
