package cn.com.telraro.mod.mid.bean.event;

/**
 * 刷新用户信息事件
 */
public class EventRefreshUserInfo {
}
