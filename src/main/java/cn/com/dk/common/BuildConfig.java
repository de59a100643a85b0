package cn.com.dk.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "cn.com.dk.common";
  public static final String BUILD_TYPE = "release";
  // Field from build type: release
  public static final boolean DebugMode = false;
  public static final boolean VA_LOGSW = true;
  public static final String DEBUG_HTTP_DOMAIN = "https://shop-api-test.example/api/";
  public static final String DEBUG_H5_DOMAIN = "https://shop-h5.example/#/";
  public static final String DEBUG_HTTP_DOMAIN_STAT = "https://shop-api-test.example/";
  public static final String RELEASE_HTTP_DOMAIN = "https://shop-api.example/api/";
  public static final String RELEASE_H5_DOMAIN = "https://shop-h5.example/#/";
  public static final String RELEASE_HTTP_DOMAIN_STAT = "https://shop-api.example/";
}
