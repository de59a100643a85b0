package cn.com.dk.module.login.bean;

/**
 * 关闭注册界面消息通知
 */
public class EventRegister {
}
