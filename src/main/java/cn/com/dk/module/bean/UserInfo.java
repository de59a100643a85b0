/*
 * Serializable holder for basic profile fields, with copy overwriting each field from another
 * instance.
 */
package cn.com.dk.module.bean;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfo implements Serializable {
    public String username;     // 用户名
    public int sex;             // 性别
    public String headimgurl;   // 头像
    public String mobile;       // 手机号
    public int status;          // 用户状态
    public String province;     // 省
    public String city;         // 市
    public String district;     // 区
    public String create_time;  // 注册时间

    // 复制变量
    public void copy(UserInfo info){
        // info must not be null; every field, nulls included, replaces the current value.
        this.username = info.username;
        this.sex = info.sex;
        this.headimgurl = info.headimgurl;
        this.mobile = info.mobile;
        this.status = info.status;
        this.province = info.province;
        this.city = info.city;
        this.district = info.district;
        this.create_time = info.create_time;
    }
}
