/*
 * Runs download tasks on shared worker pools and posts every listener callback to the main looper.
 * addReadyTask puts a task in the static ready list. start(listener, isSerial) takes that
 * listener's tasks out and hands each one to startTask. startTask checks the url and path, claims
 * the task id in sRunningIds, posts pending and runs task.download() on the serial or the parallel
 * pool. finishTask releases the id and posts completed or error. Both pools and the main handler
 * are created on first use and are shared by all callers.
 */
package com.dk.frame.download;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dk.frame.download.util.FileDownloadHelper;
import com.dk.frame.download.util.FileDownloadLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Entry of the download framework: runs {@link FileDownloadTask}s over HttpURLConnection on worker
 * threads and reports to their listeners on the main thread. The queue of ready tasks and the
 * threads are shared by every instance.
 */
public class FileDownloader {

    private static final String TAG = "FileDownloader";

    /**
     * Tasks marked with ready(), waiting for start(listener, isSerial).
     */
    private static final List<FileDownloadTask> sReadyTasks = new ArrayList<>();

    /**
     * Ids of the downloads that are queued or running.
     */
    private static final Set<Integer> sRunningIds = new HashSet<>();

    /**
     * Cached pool for non-serial starts, so each task can get its own thread; built on first need
     * in getPool.
     */
    private static ExecutorService sParallelPool;
    /**
     * Single-thread executor, so serial tasks run one at a time in the order they were submitted.
     */
    private static ExecutorService sSerialPool;
    /**
     * Bound to the main looper, so every listener callback runs on the main thread; created on
     * first post.
     */
    private static Handler sMainHandler;

    /**
     * Instances hold no state, since every field is static.
     */
    protected FileDownloader() {
    }

    public static void init(Application application) {
        // Only stores the application context; the pools and the handler are still created on
        // first use.
        FileDownloadHelper.initAppContext(application);
    }

    public static FileDownloader getImpl() {
        // The holder class is initialised on the first getImpl call, which builds the instance
        // once without explicit locking.
        return HolderClass.INSTANCE;
    }

    /**
     * Starts every ready task whose listener is the given one: one after the other on one thread
     * when isSerial, else all at once.
     */
    public void start(FileDownloadListener listener, boolean isSerial) {
        // Tasks are gathered under the lock and started after the loop, because startTask removes
        // from sReadyTasks itself and would break this iterator if called inside it.
        List<FileDownloadTask> tasks = new ArrayList<>();
        synchronized (sReadyTasks) {
            Iterator<FileDownloadTask> it = sReadyTasks.iterator();
            while (it.hasNext()) {
                FileDownloadTask task = it.next();
                // This is an identity match, so only the very same listener object selects a task;
                // a null listener matches tasks that have none.
                if (task.getListener() == listener) {
                    it.remove();
                    tasks.add(task);
                }
            }
        }
        FileDownloadLog.d(TAG, "start " + tasks.size() + " ready task(s), isSerial=" + isSerial);
        for (FileDownloadTask task : tasks) {
            startTask(task, isSerial);
        }
    }

    static void addReadyTask(FileDownloadTask task) {
        synchronized (sReadyTasks) {
            // contains uses equals, so calling it twice for one task queues the task once.
            if (!sReadyTasks.contains(task)) {
                sReadyTasks.add(task);
            }
        }
    }

    static int startTask(final FileDownloadTask task, boolean isSerial) {
        synchronized (sReadyTasks) {
            // A ready task that is started on its own no longer waits for start(listener, ...).
            sReadyTasks.remove(task);
        }
        // An empty url or a failed preparePath posts an error and returns 0 without claiming an
        // id, so no download starts.
        if (TextUtils.isEmpty(task.getUrl()) || !task.preparePath()) {
            postError(task, new IllegalArgumentException("no url or no path for download: " + task.getUrl()));
            return 0;
        }
        final int id = task.getId();
        synchronized (sRunningIds) {
            // add returns false when the id is already queued or running. A second start of the
            // same task gets warn and the existing id, and no second download.
            if (!sRunningIds.add(id)) {
                FileDownloadLog.d(TAG, "already running: " + task.getUrl() + " -> " + task.getPath());
                postWarn(task);
                return id;
            }
        }
        // pending is posted before the work is submitted, so on the main queue it comes ahead of
        // anything the worker posts later.
        postPending(task, task.getTempLength());
        getPool(isSerial).execute(new Runnable() {
            @Override
            public void run() {
                task.download();
            }
        });
        return id;
    }

    /**
     * Called on the download thread when the download ended, with error null on success.
     */
    static void finishTask(final FileDownloadTask task, final Throwable error) {
        // blockComplete runs on the download thread before the id is released; its
        // RuntimeException is only logged, so the id is still freed.
        if (error == null) {
            FileDownloadListener listener = task.getListener();
            if (listener != null) {
                try {
                    listener.blockComplete(task);
                } catch (RuntimeException e) {
                    FileDownloadLog.e(TAG, "blockComplete failed: " + e);
                }
            }
        }
        // The id is released before completed is posted, so a completed callback can start the
        // same download again.
        synchronized (sRunningIds) {
            sRunningIds.remove(task.getId());
        }
        if (error == null) {
            post(new Runnable() {
                @Override
                public void run() {
                    FileDownloadListener listener = task.getListener();
                    if (listener != null) {
                        listener.completed(task);
                    }
                }
            });
        } else {
            // A failed download skips blockComplete and reports only error.
            postError(task, error);
        }
    }

    static void postPending(final FileDownloadTask task, final long soFarBytes) {
        post(new Runnable() {
            @Override
            public void run() {
                FileDownloadListener listener = task.getListener();
                if (listener != null) {
                    // The total is passed as -1 because it is not known before connecting.
                    listener.pending(task, toInt(soFarBytes), -1);
                }
            }
        });
    }

    static void postConnected(final FileDownloadTask task, final String etag, final boolean isContinue,
                              final long soFarBytes, final long totalBytes) {
        post(new Runnable() {
            @Override
            public void run() {
                FileDownloadListener listener = task.getListener();
                if (listener != null) {
                    listener.connected(task, etag, isContinue, toInt(soFarBytes), toInt(totalBytes));
                }
            }
        });
    }

    static void postProgress(final FileDownloadTask task, final long soFarBytes, final long totalBytes) {
        post(new Runnable() {
            @Override
            public void run() {
                FileDownloadListener listener = task.getListener();
                if (listener != null) {
                    listener.progress(task, toInt(soFarBytes), toInt(totalBytes));
                }
            }
        });
    }

    private static void postError(final FileDownloadTask task, final Throwable error) {
        post(new Runnable() {
            @Override
            public void run() {
                FileDownloadListener listener = task.getListener();
                if (listener != null) {
                    listener.error(task, error);
                }
            }
        });
    }

    private static void postWarn(final FileDownloadTask task) {
        post(new Runnable() {
            @Override
            public void run() {
                FileDownloadListener listener = task.getListener();
                if (listener != null) {
                    listener.warn(task);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        Handler handler;
        // Locks the class object, which is also the lock of the static synchronized getPool, so
        // the handler is created once across threads.
        synchronized (FileDownloader.class) {
            if (sMainHandler == null) {
                sMainHandler = new Handler(Looper.getMainLooper());
            }
            handler = sMainHandler;
        }
        // Posting happens outside the lock; callbacks run in the order they were posted.
        handler.post(runnable);
    }

    private static synchronized ExecutorService getPool(boolean isSerial) {
        if (isSerial) {
            if (sSerialPool == null) {
                sSerialPool = Executors.newSingleThreadExecutor(new DownloadThreadFactory());
            }
            return sSerialPool;
        }
        if (sParallelPool == null) {
            sParallelPool = Executors.newCachedThreadPool(new DownloadThreadFactory());
        }
        return sParallelPool;
    }

    /**
     * Byte counts beyond 2 GB are reported as Integer.MAX_VALUE; -1 (unknown) stays -1.
     */
    private static int toInt(long bytes) {
        // Example: 3,000,000,000 bytes is reported as 2147483647, while -1 and other values that
        // fit are cast unchanged.
        return bytes > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) bytes;
    }

    private static final class DownloadThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "FileDownloader");
            // Daemon threads do not keep the process's JVM alive while a download is still
            // running.
            thread.setDaemon(true);
            return thread;
        }
    }

    private static final class HolderClass {
        private static final FileDownloader INSTANCE = new FileDownloader();
    }
}
