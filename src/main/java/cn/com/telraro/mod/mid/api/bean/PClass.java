/*
 * Two-level category tree from JSON: a parent category carries its "children" as CClass entries.
 * Both levels read "cateName" into name and "pic" into picUrl.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class PClass implements Serializable {
    @JSONField(name = "id")
    public int id;
    @JSONField(name = "cateName")
    public String name;
    @JSONField(name = "children")
    public List<CClass> cClss;
    @JSONField(name = "pic")
    public String picUrl;
    @JSONField(name = "pid")
    public int pid;

    /**
     * Clears only this level's name and picUrl; the children list and its entries are not touched.
     */
    public void destory() {
        name = null;
        picUrl = null;
    }

    public static class CClass implements Serializable {
        @JSONField(name = "id")
        public int id;
        @JSONField(name = "cateName")
        public String name;
        @JSONField(name = "pic")
        public String picUrl;
        @JSONField(name = "pid")
        public int pid;

        public void destory() {
            name = null;
            picUrl = null;
        }
    }
}
