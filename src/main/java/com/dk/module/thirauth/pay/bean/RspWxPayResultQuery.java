package com.dk.module.thirauth.pay.bean;

import cn.com.dk.lib.http.IHttpNode;

import java.io.Serializable;

/**
 * Answer of the WeChat Pay result query. The callers use it only as a type; the result the app
 * acts on is read from {@link DKRspPayResultQuery}.
 */
public class RspWxPayResultQuery implements Serializable, IHttpNode {
}
