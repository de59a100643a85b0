/*
 * Compile-time settings for LogSys: the Logcat tag, default size and count limits that apply until
 * init runs, and encryption options.
 */
package cn.com.obmevio;

/**
 * Description: 配置信息
 */
public class LogSysCfg {
    public static final String TAG = "test_assistant_tool";
    /**
     * 日志文件最大容量，单位:字节byte
     */
    public static final int FILE_MAX_SIZE = 500 * 1024;
    /**
     * 日志文件数量最大值
     */
    public static final int FILE_NUM_MAX = 3;

    /* 文件加密密钥 */
    public static final String ENCRYPT_KEY = "ENCRYPT_KEY_PLACEHOLDER";
    /**
     * 是否加密
     */
    public static final boolean NEED_ENCRYPT = false;
}
