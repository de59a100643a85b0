/*
 * Event object holding a single public success flag set by its constructor.
 */
package cn.com.dk.module.login.bean;

/**
 * 登录信息消息通知
 */
public class EbusUserinfoSuccess {
    public boolean isSuccess;
    public EbusUserinfoSuccess(boolean isSuccess){
        this.isSuccess = isSuccess;
    }
}
