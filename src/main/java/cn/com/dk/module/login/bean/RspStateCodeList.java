package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 区号列表返回
 */
public class RspStateCodeList implements Serializable, IHttpNode {

    /**
     * One country or area: its name, its phone code and its id.
     */
    public static class Item implements Serializable {

        @JSONField(name = "name")
        public String name;

        @JSONField(name = "code")
        public String code;

        @JSONField(name = "id")
        public int id;
    }
}
