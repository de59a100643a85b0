package cn.com.dk.lib;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APP_PACKAGENAME = "cn.com.telraro";
    public static final String BUILD_TYPE = "release";
    public static final String LIBRARY_PACKAGE_NAME = "cn.com.dk.lib";
}
