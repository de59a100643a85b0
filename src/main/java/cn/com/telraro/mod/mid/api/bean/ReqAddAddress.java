/*
 * Address request body. toJson serialises it with fastjson under the field names as written, such
 * as real_name and is_default, with address as a nested object.
 */
package cn.com.telraro.mod.mid.api.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class ReqAddAddress implements Serializable, IHttpNode {
    public String id;
    public String real_name;
    public String phone;
    public AddAddressArea address;
    public String detail;
    public boolean is_default;

    public String toJson() {
        return JSON.toJSONString(this);
    }
}
