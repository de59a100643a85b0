/*
 * Carries the version-update check response: the version info parsed from the "verInfo" JSON
 * field, with a destory() call that requires info to be set first.
 */
package cn.com.dk.app.protocol.bean;

import cn.com.dk.app.update.bean.VersionInfo;
import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 版本更新检测的响应
 */
public class RspVersionUpdateBean implements IHttpNode, Serializable {
    @JSONField(name = "verInfo")
    private VersionInfo info;//app(apk)版本信息

    public void destory(){
        info.destory();
    }

    public VersionInfo getInfo() {
        return info;
    }

    public void setInfo(VersionInfo info) {
        this.info = info;
    }

}
