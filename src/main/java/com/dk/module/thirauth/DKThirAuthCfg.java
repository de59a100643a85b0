package com.dk.module.thirauth;

/**
 * Settings of the third-party sign-in, pay and share SDKs.
 */
public class DKThirAuthCfg {
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final boolean SWITCH_QQ_AUTH = true;
}
