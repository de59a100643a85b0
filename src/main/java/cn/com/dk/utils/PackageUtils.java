package cn.com.dk.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Facts about this app's package and processes.
 */
public class PackageUtils {

    /**
     * versionName of this app, "" when it cannot be read.
     */
    public static String getCurAppVersionName(Context context) {
        if (context == null) {
            return "";
        }
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName == null ? "" : pi.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Name of the process with id pid: from the running app processes, else from
     * /proc/pid/cmdline. Null when neither knows it.
     */
    public static String getProcessNameByPid(Context context, int pid) {
        if (context != null) {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid) {
                        return info.processName;
                    }
                }
            }
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream("/proc/" + pid + "/cmdline")));
            String line = reader.readLine();
            if (line != null) {
                // cmdline is NUL-separated; the first part is the process name.
                int end = line.indexOf('\0');
                String name = (end >= 0 ? line.substring(0, end) : line).trim();
                return name.isEmpty() ? null : name;
            }
        } catch (Exception ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    /**
     * True when processName is the app's main process, whose name is the package name.
     */
    public static boolean isMainProcess(Context context, String processName) {
        return context != null && !TextUtils.isEmpty(processName)
                && processName.equals(context.getPackageName());
    }

    /**
     * The activity at the root of this app's task, used to restart the app; the launcher activity
     * when no task is found. Null when neither exists.
     */
    public static ComponentName getTheProcessBaseActivity(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.AppTask> tasks = am.getAppTasks();
                if (tasks != null) {
                    for (ActivityManager.AppTask task : tasks) {
                        Intent base = task.getTaskInfo().baseIntent;
                        if (base != null && base.getComponent() != null) {
                            return base.getComponent();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return launch == null ? null : launch.getComponent();
    }
}
