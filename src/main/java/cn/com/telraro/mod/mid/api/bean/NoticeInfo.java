/*
 * Notice mapped from JSON, where key "time" fills date and "content" fills msg; destory nulls all
 * three strings.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class NoticeInfo {
    @JSONField(name = "time")
    public String date;
    @JSONField(name = "title")
    public String title;
    @JSONField(name = "content")
    public String msg;

    public void destory() {
        date = null;
        title = null;
        msg = null;
    }
}
