/*
 * Points record from JSON with a title, an integer number, a mark string and a creation time,
 * implementing IHttpNode.
 */
package cn.com.telraro.mod.mid.api.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class Point implements Serializable, IHttpNode {
    @JSONField(name = "title")
    public String title;

    @JSONField(name = "number")
    public int number;

    @JSONField(name = "mark")
    public String mark;

    @JSONField(name = "createTime")
    public String createTime;
}
