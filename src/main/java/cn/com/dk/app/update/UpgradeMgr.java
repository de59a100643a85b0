/*
 * Decides, for a version record, whether to download the new package in the background or show the
 * upgrade dialog. It also fans download and check events out to many listeners. handlerVer is the
 * entry point: autoDownloadApk starts at most one background download per version string,
 * remembered in preferences under "autoToUpdate", and showVerDialog is the fallback.
 * downloadVerApkFile shares one downloader, so a request made while a download runs only adds its
 * listener to that download. Listeners are reached through weak references, so each caller must
 * keep its own strong reference to its listener.
 */
package cn.com.dk.app.update;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.dk.app.update.DKUpgradeDownloader.UpgradeDownloadListener;
import cn.com.dk.app.update.bean.VersionInfo;
import cn.com.dk.lib.utils.AbleMultiListener;
import cn.com.dk.lib.utils.PreferencesUtil;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UpgradeMgr {
    private static final String TAG = "UpgradeMgr";

    private static final boolean Debug = false;

    /**
     * Callbacks for an upgrade check, delivered to registered listeners through
     * UpgradeCheckUpgrade.
     */
    public static interface ICheckUpgrade {
        public void onStart();

        public void onSuccess(VersionInfo verNode);

        public void onFailed(int strId);
    }

    /**
     * release only drops this static reference. The next getInstance builds a new manager with
     * mNoForgeTipAble back to true and no dialog, downloader or fan-outs.
     */
    private static UpgradeMgr instance;

    public static UpgradeMgr getInstance() {
        if (instance == null) {
            synchronized (UpgradeMgr.class) {
                if (instance == null) {
                    instance = new UpgradeMgr();
                }
            }
        }
        return instance;
    }

    public void release() {
        instance = null;
    }

    /**
     * While true, a non-forced upgrade may show the dialog. showVerDialog clears it, so after one
     * dialog only forced upgrades are shown until something resets it or the manager is rebuilt.
     */
    public boolean mNoForgeTipAble = true;
    private UpgradeCheckUpgrade mUpgradeCheckUpgrade;
    protected DKUpgradeDialog mDKUpgradeDialog = null;
    private DKUpgradeDownloader mDKUpgradeDownloader = null;
    private UpgradeDownloadListenerMgr mUpgradeDownloadListenerMgr;
    private UpgradeInfoCache mUpgradeInfoCache;

    /**
     * True from the start of an automatic download until its downloadEnd event arrives. It blocks
     * a second automatic download.
     */
    private AtomicBoolean inAutoDownloadApk = new AtomicBoolean(false);

    private UpgradeMgr() {
        mUpgradeCheckUpgrade = new UpgradeCheckUpgrade();
        // The cache is handed the check fan-out as its listener.
        mUpgradeInfoCache = new UpgradeInfoCache(mUpgradeCheckUpgrade);
        mNoForgeTipAble = true;
        Log.i(TAG, "UpgradeMgr init!");
    }

    public void cancelCheckUpgradeListener(ICheckUpgrade listener) {
        mUpgradeCheckUpgrade.unregisterListener(listener);
    }

    public void handlerVer(Activity activity, VersionInfo verNode) {
        // Nothing is shown when another upgrade dialog is already on screen, so one dialog cannot
        // be stacked on another.
        if (verNode == null) {
            Log.d(TAG, "handlerVer,verNode is null!");
            return;
        }
        if (mDKUpgradeDialog != null && mDKUpgradeDialog.isShowing()) {
            Log.d(TAG, "handlerVer,UpgradeDialog is showing!");
            return;
        }
        // Records without an apkFilePath are dropped silently. For example, with isForce false,
        // mNoForgeTipAble true and "2.0" already stored as auto-updated, a "2.0" record gets no
        // auto download and shows the dialog. A second "2.0" record then gets neither.
        if (!TextUtils.isEmpty(verNode.apkFilePath)) {// 已设置安装包路径
            if (autoDownloadApk(activity, verNode)) {// 1.能自动下载
                // 不处理
            } else if (verNode.isForce || mNoForgeTipAble) {// 2.不能自动下载:强制升级或允许非强制提示
                showVerDialog(activity, verNode);
            } else {// 3.不能自动下载:非强制升级且不再提示
                Log.d(TAG, "handlerVer,verNode is not force and mNoForgeTipAble is false!");
            }
        }
    }

    public boolean autoDownloadApk(Context activity, VersionInfo verNode) {
        // Returns true while a download is running, so handlerVer opens no dialog during it.
        if (inAutoDownloadApk.get()) {
            return true;
        }
        // Versions are compared as exact strings, so "1.3.0" against a stored "1.2.0" counts as
        // new, while an identical "1.2.0" returns false.
        String autoVerNodeVersion = PreferencesUtil.getString("autoToUpdate");
        String verNodeVersion = verNode.version;
        if (!TextUtils.isEmpty(autoVerNodeVersion)) {
            if (verNodeVersion.compareTo(autoVerNodeVersion) == 0) {// 已经自动更新过
                Log.d(TAG, "autoDownloadApk,not auto download!");
                return false;
            }
        }
        Log.d(TAG, "autoDownloadApk,auto download!");
        // The flag and the preference are written before the download starts. A version that fails
        // to download is therefore still marked, and it is never auto-downloaded again.
        inAutoDownloadApk.set(true);
        PreferencesUtil.putString("autoToUpdate", verNodeVersion);
        // The listener is stored in a field because the fan-out holds it only weakly. Only
        // downloadEnd acts: it clears the running flag and the field.
        downloadVerApkFile(activity, verNode, autoUpgradeDownloadListener = new UpgradeDownloadListener() {
            @Override
            public void downloadUrlStart() {
            }

            @Override
            public void downloadUrlProgress(int soFarBytes, int totalBytes) {
            }

            @Override
            public void downloadUrlEnd(boolean success, String filePath) {
            }

            @Override
            public void downloadStart() {
            }

            @Override
            public void downloadGwStart() {
            }

            @Override
            public void downloadGwProgress(int soFarBytes, int totalBytes) {
            }

            @Override
            public void downloadGwEnd(boolean success, String filePath) {
            }

            @Override
            public void downloadEnd() {
                inAutoDownloadApk.set(false);
                autoUpgradeDownloadListener = null;
            }
        });
        // true means a download was started, so the caller should show nothing.
        return true;
    }

    private UpgradeDownloadListener autoUpgradeDownloadListener;

    /**
     * Any previous dialog is cancelled first. Errors while building or showing the new one are
     * only logged, and mNoForgeTipAble then stays unchanged.
     */
    public void showVerDialog(Activity activity, VersionInfo verNode) {
        if (mDKUpgradeDialog != null) {
            mDKUpgradeDialog.cancel();
            mDKUpgradeDialog = null;
        }
        try {
            mDKUpgradeDialog = new DKUpgradeDialog(activity, verNode, null);
            mDKUpgradeDialog.show();
            mNoForgeTipAble = false;
        } catch (Exception ex) {
            Log.d(TAG, "showVerDialog,ex:" + ex + ",info:" + ex);
        }
    }

    public void downloadVerApkFile(Context activity, VersionInfo verNode, UpgradeDownloadListener listener) {
        // A fresh downloader and fan-out are built when none exists or the last one has finished.
        // Listeners of the finished download are not carried over.
        if (mDKUpgradeDownloader == null || mDKUpgradeDownloader.isFinish()) {
            Log.d(TAG, "downloadVerApkFile,start download!");
            mUpgradeDownloadListenerMgr = new UpgradeDownloadListenerMgr(listener);
            mDKUpgradeDownloader = new DKUpgradeDownloader(verNode.apkFilePath, mUpgradeDownloadListenerMgr, null, verNode.url);
            mDKUpgradeDownloader.download(); // 开启下载
        } else {
            // A caller joining a running download only gets the events sent after this
            // registration.
            mUpgradeDownloadListenerMgr.registerListener(listener);
            Log.d(TAG, "downloadVerApkFile,is downloading!");
        }
    }

    /**
     * Forwards each download event to every registered listener that is still reachable, and skips
     * cleared references. Each method is synchronized, so events reach listeners one at a time per
     * fan-out.
     */
    private class UpgradeDownloadListenerMgr extends AbleMultiListener<UpgradeDownloadListener> implements UpgradeDownloadListener {
        public UpgradeDownloadListenerMgr(UpgradeDownloadListener listener) {
            registerListener(listener);
        }

        @Override
        public synchronized void downloadStart() {
            Log.d(TAG, "downloadStart");
            Collection<WeakReference<UpgradeDownloadListener>> cm = getListener();
            for (WeakReference<UpgradeDownloadListener> wr : cm) {
                UpgradeDownloadListener mUpgradeDownloadListener = wr.get();
                if (mUpgradeDownloadListener != null) {
                    mUpgradeDownloadListener.downloadStart();
                }
            }
        }

        @Override
        public synchronized void downloadGwStart() {
            Log.d(TAG, "downloadGwStart");
            Collection<WeakReference<UpgradeDownloadListener>> cm = getListener();
            for (WeakReference<UpgradeDownloadListener> wr : cm) {
                UpgradeDownloadListener mUpgradeDownloadListener = wr.get();
                if (mUpgradeDownloadListener != null) {
                    mUpgradeDownloadListener.downloadGwStart();
                }
            }
        }

        @Override
        public synchronized void downloadGwProgress(int soFarBytes, int totalBytes) {
            Log.d(TAG, "downloadGwProgress,soFarBytes=" + soFarBytes + ",totalBytes=" + totalBytes);
            Collection<WeakReference<UpgradeDownloadListener>> cm = getListener();
            for (WeakReference<UpgradeDownloadListener> wr : cm) {
                UpgradeDownloadListener mUpgradeDownloadListener = wr.get();
                if (mUpgradeDownloadListener != null) {
                    mUpgradeDownloadListener.downloadGwProgress(soFarBytes, totalBytes);
                }
            }
        }

        @Override
        public synchronized void downloadGwEnd(boolean success, String filePath) {
            Log.d(TAG, "downloadGwEnd,success=" + success + ",apkFile=" + filePath);
            Collection<WeakReference<UpgradeDownloadListener>> cm = getListener();
            for (WeakReference<UpgradeDownloadListener> wr : cm) {
                UpgradeDownloadListener mUpgradeDownloadListener = wr.get();
                if (mUpgradeDownloadListener != null) {
                    mUpgradeDownloadListener.downloadGwEnd(success, filePath);
                }
            }
        }

        @Override
        public synchronized void downloadUrlStart() {
            Log.d(TAG, "downloadUrlStart");
            Collection<WeakReference<UpgradeDownloadListener>> cm = getListener();
            for (WeakReference<UpgradeDownloadListener> wr : cm) {
                UpgradeDownloadListener mUpgradeDownloadListener = wr.get();
                if (mUpgradeDownloadListener != null) {
                    mUpgradeDownloadListener.downloadUrlStart();
                }
            }
        }

        @Override
        public synchronized void downloadUrlProgress(int soFarBytes, int totalBytes) {
            Log.d(TAG, "downloadUrlProgress,soFarBytes=" + soFarBytes + ",totalBytes=" + totalBytes);
            Collection<WeakReference<UpgradeDownloadListener>> cm = getListener();
            for (WeakReference<UpgradeDownloadListener> wr : cm) {
                UpgradeDownloadListener mUpgradeDownloadListener = wr.get();
                if (mUpgradeDownloadListener != null) {
                    mUpgradeDownloadListener.downloadUrlProgress(soFarBytes, totalBytes);
                }
            }
        }

        @Override
        public synchronized void downloadUrlEnd(boolean success, String filePath) {
            Log.d(TAG, "downloadUrlEnd,success=" + success + ",apkFile=" + filePath);
            Collection<WeakReference<UpgradeDownloadListener>> cm = getListener();
            for (WeakReference<UpgradeDownloadListener> wr : cm) {
                UpgradeDownloadListener mUpgradeDownloadListener = wr.get();
                if (mUpgradeDownloadListener != null) {
                    mUpgradeDownloadListener.downloadUrlEnd(success, filePath);
                }
            }
        }

        @Override
        public synchronized void downloadEnd() {
            Log.d(TAG, "downloadEnd");
            Collection<WeakReference<UpgradeDownloadListener>> cm = getListener();
            for (WeakReference<UpgradeDownloadListener> wr : cm) {
                UpgradeDownloadListener mUpgradeDownloadListener = wr.get();
                if (mUpgradeDownloadListener != null) {
                    mUpgradeDownloadListener.downloadEnd();
                }
            }
        }
    }

    /**
     * The same fan-out for upgrade-check events. These methods are not synchronized.
     */
    private class UpgradeCheckUpgrade extends AbleMultiListener<ICheckUpgrade> implements ICheckUpgrade {
        @Override
        public void onStart() {
            Collection<WeakReference<ICheckUpgrade>> cm = getListener();
            for (WeakReference<ICheckUpgrade> wr : cm) {
                ICheckUpgrade mICheckUpgrade = wr.get();
                if (mICheckUpgrade != null) {
                    mICheckUpgrade.onStart();
                }
            }
        }

        @Override
        public void onSuccess(VersionInfo verNode) {
            Collection<WeakReference<ICheckUpgrade>> cm = getListener();
            for (WeakReference<ICheckUpgrade> wr : cm) {
                ICheckUpgrade mICheckUpgrade = wr.get();
                if (mICheckUpgrade != null) {
                    mICheckUpgrade.onSuccess(verNode);
                }
            }
        }

        @Override
        public void onFailed(int strId) {
            Collection<WeakReference<ICheckUpgrade>> cm = getListener();
            for (WeakReference<ICheckUpgrade> wr : cm) {
                ICheckUpgrade mICheckUpgrade = wr.get();
                if (mICheckUpgrade != null) {
                    mICheckUpgrade.onFailed(strId);
                }
            }
        }
    }

    /**
     * Holds the check listener given to its constructor, the last version record and a request
     * flag that starts false.
     */
    public static class UpgradeInfoCache {
        private final String TAG = UpgradeInfoCache.class.getSimpleName();

        private ICheckUpgrade listener;

        private VersionInfo mLastVerNode = null; // 上次获取到的版本信息
        private AtomicBoolean isRequest = new AtomicBoolean(false);

        public UpgradeInfoCache(ICheckUpgrade listener) {
            this.listener = listener;
        }

    }
}
