package cn.com.dk.lib.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Checks for third-party apps that a payment needs.
 */
public class CheckInstalUtils {
    /** Package of the Alipay app. */
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    /**
     * True when the Alipay app is installed: its package is known to the package manager, or
     * something handles Alipay's "alipays://" scheme.
     */
    public static boolean isAliPayInstalled(Context context) {
        if (context == null) {
            return false;
        }
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(ALIPAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
        return intent.resolveActivity(pm) != null;
    }
}
