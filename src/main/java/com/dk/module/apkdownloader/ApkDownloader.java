/*
 * Single APK download manager that groups created tasks by package name and routes task events
 * through one internal listener. That listener logs each event and forwards it to the externally
 * registered listeners while holding the list's lock. On completion it may launch the package
 * installer, and on a reported install result it may delete the downloaded file. Every start
 * variant hands the internal listener to the base downloader, so external listeners hear events
 * only through this forwarding.
 */
package com.dk.module.apkdownloader;

import android.app.Application;

import com.dk.frame.download.FileDownloader;
import com.dk.frame.download.util.FileDownloadHelper;
import com.dk.frame.download.util.FileDownloadLog;
import com.dk.module.apkdownloader.accessibility.util.AccessibilityUtil;
import com.dk.module.apkdownloader.utils.PackageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 继承之下载管理类，主要增加了对application的加载的所有Task管理类
 */
public class ApkDownloader extends FileDownloader {

    public static final String TAG = "ApkDownloader";

    /**
     * Tasks made by create, keyed by package name, each key holding its tasks in creation order.
     * The map is built lazily on the first create, and no code here removes entries.
     */
    private Map<String, List<ApkDownloadTask>> mApkDownloadTasks = null;

    /**
     * 外部注册的监听器
     */
    private List<ApkDownloadListener> mApkDownloadListeners = Collections.synchronizedList(new ArrayList<ApkDownloadListener>());

    /**
     * 构建一个内部的全局监听器
     */
    private ApkDownloadListener mApkDownloadListener = new ApkDownloadListener() {

        @Override
        public void connected(ApkDownloadTask apkDownloadTask, String etag, boolean isContinue, int soFarBytes,
                              int totalBytes) {
            // connected has no ownership check, so it logs and forwards for any task that reaches
            // it.
            super.connected(apkDownloadTask, etag, isContinue, soFarBytes, totalBytes);
            FileDownloadLog.i("DownloadConnect", "name:" + apkDownloadTask.getPackageName() + " etag:" + etag + " isContinue:" + isContinue);
            synchronized (mApkDownloadListeners) {
                for (ApkDownloadListener listener : mApkDownloadListeners) {
                    listener.connected(apkDownloadTask, etag, isContinue, soFarBytes, totalBytes);
                }
            }
        }

        @Override
        public void installComplete(ApkDownloadTask apkDownloadTask, boolean isSuccess) {
        	
        	if(mApkDownloadListener != apkDownloadTask.getListener()){
        		return;
        	}
            FileDownloadLog.d(TAG, "installComplete," + "install " + apkDownloadTask.getPackageName() + "is InstallSuccess :" + isSuccess);
            synchronized (mApkDownloadListeners) {
                for (ApkDownloadListener listener : mApkDownloadListeners) {
                    listener.installComplete(apkDownloadTask, isSuccess);
                }
            }

            // The file is deleted only after every external listener has seen the result, so they
            // can still use getPath during their callbacks.
            if (apkDownloadTask.isAutoDeleteFile()) {
                File file = new File(apkDownloadTask.getPath());
                if (file.exists()) {
                    file.delete();
                }
            }

        }

        @Override
        public void pending(ApkDownloadTask apkDownloadTask, int soFarBytes, int totalBytes) {
        	if(mApkDownloadListener != apkDownloadTask.getListener()){
        		return;
        	}
            FileDownloadLog.d(TAG, "pending :" + apkDownloadTask.getPackageName());
            synchronized (mApkDownloadListeners) {
                for (ApkDownloadListener listener : mApkDownloadListeners) {
                    listener.pending(apkDownloadTask, soFarBytes, totalBytes);
                }
            }
        }

        @Override
        public void progress(ApkDownloadTask apkDownloadTask, int soFarBytes, int totalBytes) {
        	if(mApkDownloadListener != apkDownloadTask.getListener()){
        		return;
        	}
            FileDownloadLog.d(TAG, "progress :" + apkDownloadTask.getPackageName() + " soFarBytes:" + soFarBytes + " total:" + totalBytes);
            synchronized (mApkDownloadListeners) {
                for (ApkDownloadListener listener : mApkDownloadListeners) {
                    listener.progress(apkDownloadTask, soFarBytes, totalBytes);
                }
            }
        }

        @Override
        public void blockComplete(ApkDownloadTask apkDownloadTask) {
        	if(mApkDownloadListener != apkDownloadTask.getListener()){
        		return;
        	}
            FileDownloadLog.d(TAG, "blockComplete :" + apkDownloadTask.getPackageName());
            synchronized (mApkDownloadListeners) {
                for (ApkDownloadListener listener : mApkDownloadListeners) {
                    listener.blockComplete(apkDownloadTask);
                }
            }
        }

        @Override
        public void completed(ApkDownloadTask apkDownloadTask) {
        	if(mApkDownloadListener != apkDownloadTask.getListener()){
        		return;
        	}
            FileDownloadLog.d(TAG, "completed :" + apkDownloadTask.getPackageName());
            synchronized (mApkDownloadListeners) {
                for (ApkDownloadListener listener : mApkDownloadListeners) {
                    listener.completed(apkDownloadTask);
                }
            }

            // Install handling comes after forwarding, so external listeners get completed before
            // any installer is launched.
            disposeDownloadCompletedEvent(apkDownloadTask);
        }

        @Override
        public void paused(ApkDownloadTask apkDownloadTask, int soFarBytes, int totalBytes) {
        	if(mApkDownloadListener != apkDownloadTask.getListener()){
        		return;
        	}
            FileDownloadLog.d(TAG, "paused :" + apkDownloadTask.getPackageName());
            synchronized (mApkDownloadListeners) {
                for (ApkDownloadListener listener : mApkDownloadListeners) {
                    listener.paused(apkDownloadTask, soFarBytes, totalBytes);
                }
            }
        }

        @Override
        public void error(ApkDownloadTask apkDownloadTask, Throwable e) {
        	if(mApkDownloadListener != apkDownloadTask.getListener()){
        		return;
        	}
            FileDownloadLog.d(TAG, "error :" + apkDownloadTask.getPackageName());
            synchronized (mApkDownloadListeners) {
                for (ApkDownloadListener listener : mApkDownloadListeners) {
                    listener.error(apkDownloadTask, e);
                }
            }
        }

        @Override
        public void warn(ApkDownloadTask apkDownloadTask) {
        	if(mApkDownloadListener != apkDownloadTask.getListener()){
        		return;
        	}
            FileDownloadLog.d(TAG, "warn :" + apkDownloadTask.getPackageName());
            synchronized (mApkDownloadListeners) {
                for (ApkDownloadListener listener : mApkDownloadListeners) {
                    listener.warn(apkDownloadTask);
                }
            }
        }
    };

    /**
     * Passes the Application to the base downloader's initialisation; this class adds nothing to
     * it.
     */
    public static void init(Application application) {
        FileDownloader.init(application);
    }

    public static ApkDownloader getImpl() {
        return HolderClass.INSTANCE;
    }

    /**
     * Each call makes a new task and appends it to its package's list. For example, create(u1,
     * "x") then create(u2, "x") maps "x" to [task1, task2]. A null package name groups under
     * HashMap's null key.
     */
    public ApkDownloadTask create(String url, String packageName) {

        ApkDownloadTask task = new ApkDownloadTask(url);

        if (mApkDownloadTasks == null) {
            mApkDownloadTasks = new HashMap<>();
        }
        List<ApkDownloadTask> tasks;
        if (mApkDownloadTasks.containsKey(packageName)) {
            tasks = mApkDownloadTasks.get(packageName);
        } else {
            tasks = new ArrayList<>();
        }
        tasks.add(task);
        // A new list needs this put; for an existing key it stores the same list again.
        mApkDownloadTasks.put(packageName, tasks);
        task.setPackageName(packageName);
        return task;
    }

    public void start() {
        FileDownloader.getImpl().start(mApkDownloadListener, false);
    }

    public void start(boolean isSerial) {
        FileDownloader.getImpl().start(mApkDownloadListener, isSerial);
    }

    /**
     * A non-null listener is registered before starting so it can receive the first events; with
     * null this behaves like start(isSerial).
     */
    public void start(ApkDownloadListener listener, boolean isSerial) {
        if (listener != null) {
            addApkDownloadListener(listener);
        }

        FileDownloader.getImpl().start(mApkDownloadListener, isSerial);
    }

    /**
     * Synchronized on the downloader, so concurrent completions launch installers one at a time.
     * Both branches call the same installNormal. With auto-install on, accessibility off and
     * auto-open false, nothing is launched; auto-open defaults to true, so the second branch
     * usually applies.
     */
    private synchronized void disposeDownloadCompletedEvent(ApkDownloadTask apkDownloadTask) {
        if (apkDownloadTask == null) {
            FileDownloadLog.e("ApkDownload", "dispose downlaod complete event, apkDownloadTask is null");
            return;
        }

        if (apkDownloadTask.isAutoInstall() && AccessibilityUtil.isAccessibiltiyEnable(FileDownloadHelper.getAppContext())) {
            PackageUtils.installNormal(FileDownloadHelper.getAppContext(), apkDownloadTask.getPath());
        } else if (apkDownloadTask.isAutoOpenInstall()) {
            PackageUtils.installNormal(FileDownloadHelper.getAppContext(), apkDownloadTask.getPath());
        }
    }

    public void addApkDownloadListener(ApkDownloadListener listener) {
        synchronized (mApkDownloadListeners) {
            // The contains check keeps entries unique, so a listener added twice is still called
            // once per event.
            if (!mApkDownloadListeners.contains(listener)) {
                mApkDownloadListeners.add(listener);
            }
        }
    }

    /**
     * Because adds skip duplicates, a single remove takes the listener out completely.
     */
    public void removeApkDownloadListener(ApkDownloadListener listener) {
        if (mApkDownloadListeners.contains(listener)) {
            mApkDownloadListeners.remove(listener);
        }
    }

    /**
     * Returns the internal forwarding listener that ApkDownloadTask.setListener compares against
     * and attaches.
     */
    public ApkDownloadListener getApkDownloadListener() {
        return mApkDownloadListener;
    }

    /**
     * Returns the field itself rather than a copy, and null until the first create.
     */
    public Map<String, List<ApkDownloadTask>> getAllApkDownloadTask() {
        return mApkDownloadTasks;
    }

    private static final class HolderClass {
        private static final ApkDownloader INSTANCE = new ApkDownloader();
    }
}
