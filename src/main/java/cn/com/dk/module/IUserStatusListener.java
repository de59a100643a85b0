package cn.com.dk.module;

/**
 * @Type IUserStatusListener
 * @Desc 用户状态监听
 */
public interface IUserStatusListener {
    /**
     * In DKUserManager only onLine (login success) and onLogout (login error or failed refresh)
     * are called.
     */
    void onSyning();

    void onLine();

    void onLogout();

    void offLine();
}
