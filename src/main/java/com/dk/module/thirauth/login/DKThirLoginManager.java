package com.dk.module.thirauth.login;

/**
 * The name WXEntryActivity and LoginModelImpl use for the third-party login manager; it is
 * {@link DKThirLoginMgr}, whose single instance this hands out.
 */
public final class DKThirLoginManager {

    private DKThirLoginManager() {
    }

    public static DKThirLoginMgr getInstances() {
        return DKThirLoginMgr.getInstances();
    }
}
