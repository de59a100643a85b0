/*
 * Directory names used for the app root, crash logs and regular logs. They are static but not
 * final, so they can be reassigned at runtime.
 */
package cn.com.dk.app;

public class CPUZCFG {
    /**
     * app根目录
     */
    public static String DK_ROOT_DIRECTORY = "/TTCB";
    /**
     * 存放自定义异常日志目录名
     */
    public static String DK_CARSH_DIRECTORY = "TTCBCrash";

    /**
     * 日志目录名称
     */
    public static String LOG_FOLDERNAME = "TTCBLog";
}
