/*
 * Serializable response node that maps the JSON keys orderNo and tipInfo, both plain strings.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 交易产生供应商订单信息返回
 */
public class RspVipTrans implements IHttpNode,Serializable {

    @JSONField(name = "orderNo")
    public String orderNo;

    @JSONField(name = "tipInfo")
    public String tipInfo;
}
