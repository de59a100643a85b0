package cn.com.dk.utils;

import android.content.Context;
import android.widget.Toast;

import cn.com.dk.app.APPSetting;

/**
 * The hidden switch of the file log: five taps within two seconds on a hidden spot flip
 * APPSetting's log-to-file setting.
 */
public class LogSwitchUtil {

    private static final int TAPS = 5;
    private static final long WINDOW_MS = 2000;
    private static int mTaps;
    private static long mFirstTap;

    /** Applies the stored switch to the log system. */
    public static void doInit() {
        APPSetting.getLogPutFile();
    }

    public static void doSwitch(Context context) {
        long now = System.currentTimeMillis();
        if (mTaps == 0 || now - mFirstTap > WINDOW_MS) {
            mTaps = 0;
            mFirstTap = now;
        }
        if (++mTaps < TAPS) {
            return;
        }
        mTaps = 0;
        boolean on = !APPSetting.getLogPutFile();
        APPSetting.setLogPutFile(on);
        Toast.makeText(context, on ? "log on" : "log off", Toast.LENGTH_SHORT).show();
    }
}
