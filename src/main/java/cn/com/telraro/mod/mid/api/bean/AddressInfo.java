/*
 * Address record read from JSON through fastjson annotations whose keys match the field names.
 * toString prints every field as "name:value" on its own line. destory blanks the text fields and
 * leaves the numbers and isSel as they are.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class AddressInfo implements Serializable {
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
    @JSONField(name = "cityId")
    public int cityId;
    @JSONField(name = "district")
    public String district;
    @JSONField(name = "detail")
    public String detail;
    @JSONField(name = "isDefault")
    public int isDefault;
    public boolean isSel;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();

        // Each line is "name:value\n", so id 5 appends "id:5", and a null realName prints as
        // "realName:null".
        sb.append("id:" + id + "\n");
        sb.append("uid:" + uid + "\n");
        sb.append("realName:" + realName + "\n");
        sb.append("phone:" + phone + "\n");
        sb.append("province:" + province + "\n");
        sb.append("city:" + city + "\n");
        sb.append("cityId:" + cityId + "\n");
        sb.append("district:" + district + "\n");
        sb.append("detail:" + detail + "\n");
        sb.append("isDefault:" + isDefault + "\n");
        sb.append("isSel:" + isSel + "\n");
        return sb.toString();
    }

    public void destory() {
        // Text fields become empty strings, not null, so a later toString shows "realName:" rather
        // than "realName:null".
        realName = "";
        phone = "";
        province = "";
        city = "";
        district = "";
        detail = "";
    }
}
