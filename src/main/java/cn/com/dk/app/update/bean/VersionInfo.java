/*
 * Holds update details that fastjson maps from the JSON keys named in the annotations. It also
 * carries apkFilePath and reqRltSuc, which have no renamed key.
 */
package cn.com.dk.app.update.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class VersionInfo implements IHttpNode, Serializable {

    @JSONField(name = "forceUpdate")
    public boolean isForce;
    @JSONField(name = "versionInfo")
    public String prompt;
    @JSONField(name = "versionName")
    public String version;
    @JSONField(name = "downloadUrl")
    public String url;
    public String apkFilePath;

    public boolean reqRltSuc;

    /**
     * Clears only prompt, version and url; isForce, apkFilePath and reqRltSuc keep their values.
     */
    public void destory() {
        this.prompt = null;
        this.version = null;
        this.url = null;
    }

}
