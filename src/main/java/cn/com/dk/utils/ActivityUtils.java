/*
 * Keeps a process-wide list of registered activities behind a lazily created singleton, so callers
 * can finish one activity or all of them and optionally end the process. exit sets the list to
 * null, after which addActivity and finishActivity return at once without touching anything.
 */
package cn.com.dk.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class ActivityUtils {
    private static ActivityUtils mInstance;
    private List<Activity> activitys = new ArrayList<>();

    /**
     * 单例
     * @return instance
     */
    public static ActivityUtils getInstance() {
        // Double-checked creation: the outer test skips locking once the instance exists, and the
        // inner one stops two racing threads from each building one.
        if (mInstance == null) {
            synchronized(ActivityUtils.class) {
                if (mInstance == null) {
                    mInstance = new ActivityUtils();
                }
            }
        }
        return mInstance;
    }

    private ActivityUtils() {
    }

    /**
     * 添加Activity
     * @param activity param Activity
     */
    public void addActivity(Activity activity) {
        if(activitys == null)return;
        activitys.add(activity);
    }

    /**
     * 结束指定的Activity
     * @param activity param Activity
     */
    public void finishActivity(Activity activity) {
        if(activitys == null)return;
        activitys.remove(activity);
        activity.finish();
    }

    /**
     * 关闭所有的activity
     * @param exit param boolean
     */
    public void exit(boolean exit) {
        if (activitys != null) {
            for (Activity activity : activitys) {
                if (activity != null) {
                    activity.finish();
                }
            }
            activitys = null;
        }
        if (exit) {
            System.exit(0);
        }
    }
}
