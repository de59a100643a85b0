/*
 * Login request carrier: falg holds one of the three action constants, TO_LOGINTYPE by default,
 * optionally with a loginType.
 */
package cn.com.dk.app;

/**
 * 申请登录请求
 */
public class VAReqLogin {

	public static final int TO_LOGINTYPE = 0;
	public static final int TO_USERINTIM = 1;
	public static final int DO_LOGIN = 2;


	public VAReqLogin() {
	}

	public VAReqLogin(int falg) {
		this.falg = falg;
	}


	public VAReqLogin(int falg, int loginType) {
		this.falg = falg;
		this.loginType = loginType;
	}

	public int falg = TO_LOGINTYPE;
	public int loginType;
}
