package cn.com.dk.module.login.bean;

/**
 * 登出系统通知
 */
public class EventLogout {
}
