/*
 * Default address read from JSON with the same keys as AddressInfo apart from cityId, and without
 * toString. destory sets the text fields to empty strings rather than null, leaving id, uid,
 * isDefault and isSel untouched.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RspGetDefAddress implements Serializable {
    @JSONField(name = "id")
    public int id;
    @JSONField(name = "uid")
    public int uid;
    @JSONField(name = "realName")
    public String realName;
    @JSONField(name = "phone")
    public String phone;
    @JSONField(name = "province")
    public String province;
    @JSONField(name = "city")
    public String city;
    @JSONField(name = "district")
    public String district;
    @JSONField(name = "detail")
    public String detail;
    @JSONField(name = "isDefault")
    public int isDefault;
    public boolean isSel;

    public void destory() {
        realName = "";
        phone = "";
        province = "";
        city = "";
        district = "";
        detail = "";
    }
}
