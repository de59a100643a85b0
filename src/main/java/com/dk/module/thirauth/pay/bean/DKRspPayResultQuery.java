/*
 * Holds a parsed payment result query reply, with fastjson binding each public field to the
 * snake_case JSON key named in its annotation.
 */
package com.dk.module.thirauth.pay.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class DKRspPayResultQuery implements Serializable, IHttpNode {

    @JSONField(name = "order_id")
    public String order_id;

    @JSONField(name = "lesson_id")
    public int    lesson_id;

    @JSONField(name = "status")
    public int    status;

    @JSONField(name = "order_type")
    public int order_type;

}
