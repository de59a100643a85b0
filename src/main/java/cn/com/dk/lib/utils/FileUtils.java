package cn.com.dk.lib.utils;

import android.content.Context;

import java.io.File;

/**
 * File locations.
 */
public class FileUtils {

    /**
     * Absolute path of the app's external cache folder, or null when there is no external
     * storage (callers then fall back to the internal cache folder).
     */
    public static String getExternalCacheDir(Context context) {
        if (context == null) {
            return null;
        }
        File dir = context.getExternalCacheDir();
        return dir == null ? null : dir.getAbsolutePath();
    }
}
