package cn.com.ralbevo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.com.telraro";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "YXUE";
  public static final int VERSION_CODE = 105;
  public static final String VERSION_NAME = "1.0.3.4";
  public static final String BUGLY_APP_ID = "BUGLY_APP_ID_PLACEHOLDER";
  public static final String BUGLY_APP_KEY = "BUGLY_APP_KEY_PLACEHOLDER";
}
