/*
 * Record read from JSON with keys matching the field names: title, author, synopsis, share title
 * and synopsis, content, imageInput, visit and addTime. All of these are strings apart from the
 * integer id. destory nulls every string field and keeps id.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RmdInfo implements Serializable {
    @JSONField(name = "imageInput")
    public String imageInput;

    @JSONField(name = "id")
    public int id;

    @JSONField(name = "title")
    public String title;

    @JSONField(name = "author")
    public String author;

    @JSONField(name = "synopsis")
    public String synopsis;

    @JSONField(name = "shareTitle")
    public String shareTitle;

    @JSONField(name = "shareSynopsis")
    public String shareSynopsis;

    @JSONField(name = "visit")
    public String visit;

    @JSONField(name = "content")
    public String content;

    @JSONField(name = "addTime")
    public String addTime;

    public void destory() {
        author = null;
        imageInput = null;
        title = null;
        synopsis = null;
        shareTitle = null;
        synopsis = null;
        shareSynopsis = null;
        visit = null;
        content = null;
        addTime = null;
    }
}
