/*
 * Serializable set of web page options: a start URL and title, plus display flags with their
 * defaults.
 */
package cn.com.dk.bean;

import java.io.Serializable;

public class WebData implements Serializable {
    public String oriUrl;//初始跳转url
    public String oriTitle;
    public int direction = -1;
    public boolean showBackBtn = true;//是否显示BackBtn
    public boolean showCloseBtn = false;//是否显示关闭按钮
    public boolean fullscreen = false;//是否全屏显示，默认非全屏
    public boolean identify = false;//是否为授权认证
}
