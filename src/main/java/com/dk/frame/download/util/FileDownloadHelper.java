/*
 * Keeps one static application context for the download code.
 */
package com.dk.frame.download.util;

import android.content.Context;

/**
 * Holds the application context for the download framework.
 */
public class FileDownloadHelper {

    private static Context mAppContext;

    public static void initAppContext(Context context) {
        // Prefers the application context so an Activity is not held, and falls back to the given
        // one if that is null.
        mAppContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getAppContext() {
        // Null until initAppContext has run.
        return mAppContext;
    }
}
