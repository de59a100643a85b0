/*
 * Keeps one process-wide event pool for downloads, built on the first getImpl call through a
 * nested holder class.
 */
package com.dk.frame.download.services;

import com.dk.frame.download.event.DownloadEventPoolImpl;
import com.dk.frame.download.event.IDownloadEvent;

class FileDownloadProcessEventPool extends DownloadEventPoolImpl {

    private FileDownloadProcessEventPool() {
    }

    static FileDownloadProcessEventPool getImpl() {
        return HolderClass.INSTANCE;
    }

    @Override
    public void asyncPublishInNewThread(IDownloadEvent event) {
        super.asyncPublishInNewThread(event);
    }

    /**
     * The JVM runs this holder's static initialiser once, on first access, so getImpl needs no
     * lock.
     */
    static private class HolderClass {
        private final static FileDownloadProcessEventPool INSTANCE = new FileDownloadProcessEventPool();
    }
}
