package com.dk.module.apkdownloader.accessibility.util;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Accessibility helpers of the APK downloader (its auto-install goes through an accessibility
 * service of this app).
 */
public class AccessibilityUtil {

    /**
     * True when accessibility is switched on and one of this app's accessibility services is
     * enabled in the system settings.
     */
    public static boolean isAccessibiltiyEnable(Context context) {
        if (context == null) {
            return false;
        }
        int enabled = Settings.Secure.getInt(context.getContentResolver(),
                Settings.Secure.ACCESSIBILITY_ENABLED, 0);
        if (enabled != 1) {
            return false;
        }
        String services = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(services)) {
            return false;
        }
        // The setting is a ':'-separated list of "package/service" component names.
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(services);
        String prefix = context.getPackageName() + "/";
        for (String service : splitter) {
            if (service.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
