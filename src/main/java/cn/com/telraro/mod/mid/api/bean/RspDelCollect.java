/*
 * Empty response type that only implements Serializable and IHttpNode.
 */
package cn.com.telraro.mod.mid.api.bean;

import cn.com.dk.lib.http.IHttpNode;

import java.io.Serializable;

public class RspDelCollect implements Serializable, IHttpNode {
}
