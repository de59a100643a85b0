package com.dk.module.apkdownloader.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dk.frame.download.util.FileDownloadLog;

import java.io.File;

/**
 * Package helpers of the APK downloader.
 */
public class PackageUtils {

    private static final String TAG = "PackageUtils";

    /**
     * The FileProvider authority the app shares files under (as in cn.com.dk.utils.CameraUtils).
     */
    private static final String FILE_PROVIDER_AUTHORITY = "cn.com.telraro.fileprovider";

    /**
     * Opens the system installer for the APK at filePath. Returns false when the file is missing
     * or the installer cannot be started.
     */
    public static boolean installNormal(Context context, String filePath) {
        if (context == null || TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = new File(filePath);
        if (!file.exists() || !file.isFile() || file.length() <= 0) {
            FileDownloadLog.e(TAG, "installNormal: no apk at " + filePath);
            return false;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            FileDownloadLog.e(TAG, "installNormal " + filePath + " failed: " + e);
            return false;
        }
    }
}
