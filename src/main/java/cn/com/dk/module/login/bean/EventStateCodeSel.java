/*
 * Message that carries a header-mode flag and a text value, both set by its constructor.
 */
package cn.com.dk.module.login.bean;

/**
 * 区号选择消息通知
 */
public class EventStateCodeSel {
    public boolean isHeader;
    public String msg;
    public EventStateCodeSel(boolean isHeader, String msg){
        this.isHeader = isHeader;
        this.msg = msg;
    }
}
