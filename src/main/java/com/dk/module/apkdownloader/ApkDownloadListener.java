/*
 * Download listener for APK tasks that adds one callback reporting whether installing the package
 * succeeded.
 */
package com.dk.module.apkdownloader;

import com.dk.frame.download.FileDownloadListener;

public abstract class ApkDownloadListener extends FileDownloadListener<ApkDownloadTask> {
       /**
        * 安装应用完成回调
        */
       public abstract void installComplete(ApkDownloadTask apkDownloadTask, boolean isSuccess);
}
