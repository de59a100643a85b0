/*
 * Receives JPush notification and in-app message events and only writes one warning log line per
 * event, naming the callback. Each override first runs the JPushMessageReceiver implementation
 * through super, so the library's own handling still happens before the log line; the message
 * argument is passed to super but never read here.
 */
package cn.com.ralbevo.jpush;

import android.content.Context;

import cn.com.obmevio.LogSys;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushRecevier extends JPushMessageReceiver {
    /**
     * Opening a notification only logs; nothing here navigates or reads the message's extras.
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        super.onNotifyMessageOpened(context, message);

        LogSys.w("JPushRecevier -> onNotifyMessageOpened");
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        super.onNotifyMessageArrived(context, message);

        LogSys.w("JPushRecevier -> onNotifyMessageArrived");
    }

    /**
     * Unshown and dismissed notifications are likewise logged without inspecting why.
     */
    @Override
    public void onNotifyMessageUnShow(Context context, NotificationMessage message) {
        super.onNotifyMessageUnShow(context, message);

        LogSys.w("JPushRecevier -> onNotifyMessageUnShow");
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        super.onNotifyMessageDismiss(context, message);

        LogSys.w("JPushRecevier -> onNotifyMessageDismiss");
    }

    /**
     * The four in-app callbacks below repeat the notification pattern: delegate to super, then
     * log.
     */
    @Override
    public void onInAppMessageArrived(Context context, NotificationMessage message) {
        super.onInAppMessageArrived(context, message);

        LogSys.w("JPushRecevier -> onInAppMessageArrived");
    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage message) {
        super.onInAppMessageClick(context, message);

        LogSys.w("JPushRecevier -> onInAppMessageClick");
    }

    @Override
    public void onInAppMessageDismiss(Context context, NotificationMessage message) {
        super.onInAppMessageDismiss(context, message);

        LogSys.w("JPushRecevier -> onInAppMessageDismiss");
    }

    @Override
    public void onInAppMessageUnShow(Context context, NotificationMessage message) {
        super.onInAppMessageUnShow(context, message);

        LogSys.w("JPushRecevier -> onInAppMessageUnShow");
    }
}
