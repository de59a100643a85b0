package com.dk.frame.download;

/**
 * Callbacks of a download. All of them run on the main thread, except {@link #blockComplete},
 * which runs on the download thread right before {@link #completed}.
 *
 * @param <T> the task type the listener is used with
 */
public abstract class FileDownloadListener<T extends FileDownloadTask> {

    /**
     * The task has been queued; soFarBytes is what an earlier run left on disk.
     */
    public abstract void pending(T task, int soFarBytes, int totalBytes);

    /**
     * The server answered. isContinue is true when an earlier partial download is being resumed.
     * totalBytes is -1 when the server sends no length.
     */
    public void connected(T task, String etag, boolean isContinue, int soFarBytes, int totalBytes) {
    }

    public abstract void progress(T task, int soFarBytes, int totalBytes);

    /**
     * The file is complete at {@link FileDownloadTask#getPath()}; called on the download thread.
     */
    public abstract void blockComplete(T task);

    public abstract void completed(T task);

    public abstract void paused(T task, int soFarBytes, int totalBytes);

    public abstract void error(T task, Throwable e);

    /**
     * The same download (same url and path) is already running; this start was dropped.
     */
    public abstract void warn(T task);
}
