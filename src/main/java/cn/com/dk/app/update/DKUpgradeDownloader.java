/*
 * Downloads the update APK on its own thread, trying the gw address first and switching to the url
 * address when gw is empty or its task reports an error. Each phase is reported through
 * UpgradeDownloadListener. Two AtomicBoolean flags let download() start the work only once and
 * make it throw after a finished download. The task listeners compare the callback's task with
 * their own task, so only events from the matching task are forwarded.
 */
package cn.com.dk.app.update;

import android.text.TextUtils;
import android.util.Log;

import cn.com.dk.lib.DKLibModuleInit;

import com.dk.module.apkdownloader.ApkDownloadListener;
import com.dk.module.apkdownloader.ApkDownloadTask;
import com.dk.module.apkdownloader.ApkDownloader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 版本更新安装包下载，先尝试gw地址，再尝试url地址
 */

class DKUpgradeDownloader implements Runnable {
    private final String TAG = "DKUpgradeDownloader";

    /**
     * Used as the target path for both tasks, so a url fallback writes to the same location as the
     * failed gw attempt.
     */
    protected String mFilePath;
    ApkDownloadTask gwApkDownloadTask = null;
    ApkDownloadTask urlApkDownloadTask = null;
    protected UpgradeDownloadListener mMultiListener;//下载的监听回调
    protected String gwAddress;
    protected String urlAddress;
    /**
     * Set when a task completes or the url attempt fails; afterwards download() throws.
     */
    private AtomicBoolean isFinish = new AtomicBoolean(false);
    /**
     * True from download() until a terminal callback, so repeated calls while running just return.
     */
    private AtomicBoolean isDownload = new AtomicBoolean(false);

    /**
     * Order: downloadStart, then the gw Start/Progress/End callbacks. On gw failure the url
     * Start/Progress/End callbacks follow. downloadEnd comes last on a terminal outcome. A gw
     * success skips the url callbacks entirely.
     */
    public interface UpgradeDownloadListener{
        void downloadStart();

        void downloadGwStart();
        void downloadGwProgress(int soFarBytes, int totalBytes);
        void downloadGwEnd(boolean success, String apkFile);

        void downloadUrlStart();
        void downloadUrlProgress(int soFarBytes, int totalBytes);
        void downloadUrlEnd(boolean success, String apkFile);

        void downloadEnd();
    }


    /**
     * Base listener with no-op callbacks that remembers the task it was created for; the
     * subclasses below use that to ignore events from any other task.
     */
    public static class UpgradeApkDownloadListener extends ApkDownloadListener {
        protected ApkDownloadTask ownTask;

        public UpgradeApkDownloadListener(ApkDownloadTask task){
            ownTask = task;
        }

        protected boolean isOwn(ApkDownloadTask task){
            return ownTask == task;
        }

        @Override
        public void pending(ApkDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        public void progress(ApkDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        public void blockComplete(ApkDownloadTask task) {

        }

        @Override
        public void completed(ApkDownloadTask task) {

        }

        @Override
        public void paused(ApkDownloadTask task, int soFarBytes, int totalBytes) {

        }

        @Override
        public void error(ApkDownloadTask task, Throwable e) {

        }

        @Override
        public void warn(ApkDownloadTask task) {

        }

        @Override
        public void installComplete(ApkDownloadTask task, boolean isSucc) {

        }
    }

    public DKUpgradeDownloader(String fileName, UpgradeDownloadListener updateDownloadListener, String gwAddress, String urlAddress) {
        this.mFilePath = fileName;
        this.mMultiListener = updateDownloadListener;
        this.gwAddress = gwAddress;
        this.urlAddress = urlAddress;
    }

    /**
     * Synchronized so two concurrent calls cannot both pass the isDownload check and start two
     * threads.
     */
    public synchronized void download(){
        if(isFinish.get()){
            Log.d(TAG, "download is finish!");
            throw new RuntimeException("download is finish!");
        }

        if(isDownload.get()){
            Log.d(TAG, "download is download!");
            return;
        }

        isDownload.set(true);
        Thread thread = new Thread(this);
        thread.start();

    }

    public boolean isFinish(){
        return isFinish.get();
    }

    public boolean isDownload(){
        return isDownload.get();
    }


    @Override
    public void run() {
        if(mMultiListener != null){
            mMultiListener.downloadStart();
        }

        //没有gw地址时直接从url地址下载
        if(!downloadGwAddress()) {
            downloadUrlAddress();
        }

    }

    private boolean downloadGwAddress(){
        if(TextUtils.isEmpty(gwAddress)){
            Log.w(TAG, "downloadGwAddress,update apk,gwAddress is null!");
            return false;
        }

        if(mMultiListener != null){
            mMultiListener.downloadGwStart();
        }


        // Automatic opening, install and file deletion are turned off, so the file stays at the
        // path for the dialog to install.
        gwApkDownloadTask = ApkDownloader.getImpl().create(gwAddress, DKLibModuleInit.getAppContext().getPackageName())
                .setAutoOpenInstall(false)
                .setAutoDeleteFile(false)
                .setIsAutoInstall(false)
                .setAddToTaskManager(true);
        gwApkDownloadTask.setPath(mFilePath);
        gwApkDownloadTask.setListener(new UpgradeApkDownloadListener(gwApkDownloadTask) {
            @Override
            public void pending(ApkDownloadTask task, int soFarBytes, int totalBytes) {
                // Compares with the field instead of isOwn; this gives the same result because
                // ownTask is the same object.
                if(gwApkDownloadTask != task){
                    return;
                }

                if(mMultiListener != null){
                    mMultiListener.downloadGwProgress(soFarBytes, totalBytes);
                }

            }

            @Override
            public void progress(ApkDownloadTask task, int soFarBytes, int totalBytes) {
                if(gwApkDownloadTask != task){
                    return;
                }

                if(mMultiListener != null){
                    mMultiListener.downloadGwProgress(soFarBytes, totalBytes);
                }
            }

            @Override
            public void completed(ApkDownloadTask task) {
                if(gwApkDownloadTask != task){
                    return;
                }

                if(mMultiListener != null){
                    mMultiListener.downloadGwEnd(true, task.getPath());
                    mMultiListener.downloadEnd();
                    // Completion clears isDownload and sets isFinish, so this downloader cannot be
                    // started again.
                    isDownload.set(false);
                    isFinish.set(true);
                }

            }

            @Override
            public void error(ApkDownloadTask task, Throwable e) {
                if(gwApkDownloadTask != task){
                    return;
                }

                //gw地址下载失败，改用url地址
                mMultiListener.downloadGwEnd(false, task.getPath());
                downloadUrlAddress();
                Log.d(TAG, "downloadGwAddress,error,e:" + e);
            }
        });

        gwApkDownloadTask.ready();
        gwApkDownloadTask.start();

        return true;
    }

    private void downloadUrlAddress(){
        if(mMultiListener != null){
            mMultiListener.downloadUrlStart();
        }

        // Built the same way as the gw task, differing only in its address and callbacks.
        urlApkDownloadTask = ApkDownloader.getImpl().create(urlAddress, DKLibModuleInit.getAppContext().getPackageName())
                .setAutoOpenInstall(false)
                .setAutoDeleteFile(false)
                .setIsAutoInstall(false)
                .setAddToTaskManager(true);
        urlApkDownloadTask.setPath(mFilePath);
        urlApkDownloadTask.setListener(new UpgradeApkDownloadListener(urlApkDownloadTask){
            @Override
            public void pending(ApkDownloadTask task, int soFarBytes, int totalBytes) {
                if(!isOwn(task)){
                    return;
                }

                if(mMultiListener != null){
                    mMultiListener.downloadUrlProgress(soFarBytes, totalBytes);
                }
            }

            @Override
            public void progress(ApkDownloadTask task, int soFarBytes, int totalBytes) {
                if(!isOwn(task)){
                    return;
                }
                if(mMultiListener != null){
                    mMultiListener.downloadUrlProgress(soFarBytes, totalBytes);
                }
            }

            @Override
            public void completed(ApkDownloadTask task) {
                if(!isOwn(task)){
                    return;
                }
                if(mMultiListener != null){
                    mMultiListener.downloadUrlEnd(true, task.getPath());
                    mMultiListener.downloadEnd();
                    // A url success is terminal, just like a gw success.
                    isDownload.set(false);
                    isFinish.set(true);
                }

            }

            @Override
            public void error(ApkDownloadTask task, Throwable e) {
                if(!isOwn(task)){
                    return;
                }

                // A url failure is terminal: it reports failure, sends downloadEnd and sets the
                // flags so download() will then throw.
                if(mMultiListener != null){
                    mMultiListener.downloadUrlEnd(false, task.getPath());
                    Log.d(TAG, "downloadUrlAddress,error,e:" + e);


                    mMultiListener.downloadEnd();
                    isDownload.set(false);
                    isFinish.set(true);
                }
            }
        });

        urlApkDownloadTask.ready();
        urlApkDownloadTask.start();
    }


}
