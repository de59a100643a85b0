/*
 * Public static, non-final base URLs for the API, statistics and H5 pages, so they can be
 * reassigned at runtime.
 */
package cn.com.dk.network;

public class DKHttpCfg {

    /**
     * 正是用域名
     **/
    public static String HTTP_DOMAIN = "https://api.app-server.example/api/";

    public static String HTTP_DOMAIN_STAT = "https://api.app-server.example/";

    public static String HTTP_H5_STAT = "https://h5.app-server.example/#/";
}
