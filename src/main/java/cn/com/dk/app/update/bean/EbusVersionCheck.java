/*
 * Holds a single VersionInfo, set once through the constructor.
 */
package cn.com.dk.app.update.bean;

/**
 * 版本检查
 */
public class EbusVersionCheck {
    public VersionInfo mBean;

    public EbusVersionCheck(VersionInfo versionInfo) {
        this.mBean = versionInfo;
    }
}
