/*
 * Wraps the notice list found under the JSON key datas.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RspNotices {

    @JSONField(name = "datas")
    public List<NoticeInfo> mNotices;
}
