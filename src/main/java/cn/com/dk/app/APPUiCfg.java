/*
 * Shared constants: an intent extra key, the two login-origin modes and an update-type code.
 */
package cn.com.dk.app;

public class APPUiCfg {
	// activity传递参数的key
	public static final String ACT_INT_EXTRAS_KEY = "ACT_INT_EXTRAS_KEY";

	// LOGIN_FROM_MODE类型
	public static final int LOGIN_FROMMODE_ROOT = 1; // 登录根界面
	public static final int LOGIN_FROMMODE_OTHER = 0; // 登录其他界面

	public static final int UPDATE_TYPE_PRAISE = 2; // 更新赞状态
}
