package cn.com.dk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import cn.com.dk.lib.DKLibModuleInit;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer.
 */
public class InstallManager {
    private static final String TAG = "InstallManager";
    /** Same FileProvider authority as CameraUtils. */
    private static final String FILE_PROVIDER_NAME = "cn.com.telraro.fileprovider";
    private static final String APK_MIME = "application/vnd.android.package-archive";

    /**
     * Opens the installer for the APK at apkPath. On Android 7.0+ the file is shared through the
     * FileProvider with read permission. Does nothing when the path is empty, the file is missing
     * or the app context is not set yet; any failure is logged.
     */
    public static void installApk(String apkPath) {
        Context context = DKLibModuleInit.getAppContext();
        if (context == null || TextUtils.isEmpty(apkPath)) {
            Log.w(TAG, "installApk : RETURN!! context:" + context + ",path:" + apkPath);
            return;
        }
        File apk = new File(apkPath);
        if (!apk.exists()) {
            Log.w(TAG, "installApk : file not found " + apkPath);
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Started from the application context, so it needs a task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, FILE_PROVIDER_NAME, apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, APK_MIME);
            context.startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, "installApk : " + e);
        }
    }
}
