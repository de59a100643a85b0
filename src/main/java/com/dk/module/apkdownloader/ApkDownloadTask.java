/*
 * Describes one APK download together with its install options and package name, and its setters
 * return the task so calls can be chained. Its listener setter registers the caller's listener
 * with the shared ApkDownloader and gives the task that downloader's internal listener instead.
 * Events then reach callers through the downloader's forwarding. Starting can also record the task
 * in FileTaskManager.
 */
package com.dk.module.apkdownloader;

import com.dk.frame.download.FileDownloadTask;
import com.dk.frame.download.FileTaskManager;

public class ApkDownloadTask extends FileDownloadTask {
	 /**
     * 安装应用
     */
    private boolean mIsAutoInstall = false;
    /**
     * 安装应用的状态码
     */
    private int mApkInstallStatus = -1;

    /**
     * 下载完成后是否自动打开安装界面
     */
    private boolean mIsAutoOpenInstall = true;

    /**
     * 安装完成后，是否自动删除文件
     */
    private boolean mIsAutoDeleteFile = false;

    /**
     * 启动时是否将下载任务添加到任务管理
     */
    private boolean mIsAddToTaskManager = false;

    /**
     * 包名
     */
    private String mPackageName = null;

	/**
	 * Display name; when it is null or empty, getName falls back to the package name.
	 */
	private String name;

    public ApkDownloadTask(String Url) {
        super(Url);
    }

    public ApkDownloadTask setIsAutoInstall(boolean isInstall) {
        mIsAutoInstall = isInstall;
        return this;
    }

    public ApkDownloadTask setPackageName(String packageName) {
        mPackageName = packageName;
        return this;
    }

    public boolean isAutoInstall() {
        return mIsAutoInstall;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public int getApkInstallStatus() {
        return mApkInstallStatus;
    }

    public void setApkInstallStatus(int apkInstallStatus) {
        this.mApkInstallStatus = apkInstallStatus;
    }

    public boolean isAutoOpenInstall() {
        return mIsAutoOpenInstall;
    }

    public ApkDownloadTask setAutoOpenInstall(boolean autoOpenInstall) {
        this.mIsAutoOpenInstall = autoOpenInstall;
        return this;
    }

    public boolean isAutoDeleteFile() {
        return mIsAutoDeleteFile;
    }

    public ApkDownloadTask setAutoDeleteFile(boolean autoDeleteFile) {
        this.mIsAutoDeleteFile = autoDeleteFile;
        return this;
    }

    public boolean isAddToTaskManager() {
        return mIsAddToTaskManager;
    }

    public ApkDownloadTask setAddToTaskManager(boolean addToTaskManager) {
        this.mIsAddToTaskManager = addToTaskManager;
        return this;
    }

    /**
     * Returns the package name, which may also be null, whenever name is unset or empty.
     */
    public String getName() {
        if (name == null || "".equals(name)) {
            return getPackageName();
        } else {
            return this.name;
        }
    }

    public ApkDownloadTask setName(String mName) {
        this.name = mName;
        return this;
    }

    /**
     * The argument is only added to the downloader's list; the task itself always gets the
     * internal listener, whose callbacks ignore tasks holding any other listener. Passing the
     * internal listener itself skips the add.
     */
    public ApkDownloadTask setListener(ApkDownloadListener listener) {

        if (ApkDownloader.getImpl().getApkDownloadListener() != listener) {
            ApkDownloader.getImpl().addApkDownloadListener(listener);
        }

        return (ApkDownloadTask) super.setListener(ApkDownloader.getImpl().getApkDownloadListener());
    }

    @Override
    public int start() {
        // The base start runs first and its id is returned unchanged; the task-manager entry is
        // added afterwards from url, path and getName.
        int taskId = super.start();
        if (isAddToTaskManager()) {
            FileTaskManager.getInstance().addTask(getUrl(), getPath(), getName());
        }
        return taskId;
    }
}
