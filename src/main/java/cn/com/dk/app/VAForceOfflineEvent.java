package cn.com.dk.app;

/**
 * 强制下线通知
 */
public class VAForceOfflineEvent {
}
