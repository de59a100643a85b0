/*
 * Review summary from JSON, implementing IHttpNode: sumCount, goodCount, poorCount and inCount as
 * integers, with replyChance and replySstar kept as strings.
 */
package cn.com.telraro.mod.mid.api.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class ReqReplyAppCfg implements Serializable, IHttpNode {
    @JSONField(name = "sumCount")
    public int sumCount;
    @JSONField(name = "goodCount")
    public int goodCount;
    @JSONField(name = "poorCount")
    public int poorCount;
    @JSONField(name = "inCount")
    public int inCount;
    @JSONField(name = "replyChance")
    public String replyChance;
    @JSONField(name = "replySstar")
    public String replySstar;

}
