/*
 * Base command IDs for the account, class, course, mine and pay areas, spaced 100 apart from 1000
 * to 1400.
 */
package cn.com.dk.network;

public class CommandID {
    /**
     * 账户相关
     */
    public static final int COMMAND_ACCOUNT       = 1000;

    /**
     * 班级相关
     */
    public static final int COMMAND_CLASS         = 1100;

    /**
     * 课程相关
     */
    public static final int COMMAND_COURSE        = 1200;

    /**
     * 我的相关
     */
    public static final int COMMAND_MINE          = 1300;

    /**
     * 支付相关
     */
    public static final int COMMAND_PAY           = 1400;
}
