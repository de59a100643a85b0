/*
 * Delivers events to listeners kept per event id, either on the calling thread or on a pool
 * thread. Listeners live in a map of lists guarded by the map's own monitor. publish copies the
 * list of the event's id under that lock and calls each listener after releasing it.
 * asyncPublishInNewThread hands the same publish to a cached daemon pool created on first use.
 */
package com.dk.frame.download.event;

import com.dk.frame.download.util.FileDownloadLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Delivers download events to the listeners registered for their id, either on the caller's thread
 * ({@link #publish}) or on a worker thread of the pool ({@link #asyncPublishInNewThread}).
 */
public class DownloadEventPoolImpl {

    private static final String TAG = "DownloadEventPool";

    /**
     * Receives the events of one id.
     */
    public interface EventListener {
        void callback(IDownloadEvent event);
    }

    /**
     * Keyed by event id, with each list in registration order and free of duplicates;
     * removeListener drops a list once it is empty.
     */
    private final Map<String, List<EventListener>> mListeners = new HashMap<>();

    private ExecutorService mThreadPool;

    public DownloadEventPoolImpl() {
    }

    public boolean addListener(String eventId, EventListener listener) {
        // A null id or listener is rejected with false before anything is stored.
        if (eventId == null || listener == null) {
            return false;
        }
        synchronized (mListeners) {
            List<EventListener> list = mListeners.get(eventId);
            if (list == null) {
                list = new ArrayList<>();
                mListeners.put(eventId, list);
            }
            // Registering the same listener twice returns false and leaves a single entry.
            if (list.contains(listener)) {
                return false;
            }
            return list.add(listener);
        }
    }

    public boolean removeListener(String eventId, EventListener listener) {
        synchronized (mListeners) {
            List<EventListener> list = mListeners.get(eventId);
            // Returns false when the id has no list or the listener is not in it.
            if (list == null || !list.remove(listener)) {
                return false;
            }
            // Removing the empty list keeps ids with no listeners out of the map, so publish
            // reports them as having none.
            if (list.isEmpty()) {
                mListeners.remove(eventId);
            }
            return true;
        }
    }

    /**
     * Calls the listeners of the event's id on this thread. Returns false when none is registered.
     */
    public boolean publish(IDownloadEvent event) {
        if (event == null) {
            return false;
        }
        List<EventListener> copy;
        synchronized (mListeners) {
            List<EventListener> list = mListeners.get(event.getId());
            if (list == null || list.isEmpty()) {
                FileDownloadLog.d(TAG, "publish " + event.getId() + ": no listener");
                return false;
            }
            // A copy, so that a listener may remove itself while being called.
            copy = new ArrayList<>(list);
        }
        for (EventListener listener : copy) {
            // Callbacks run outside the lock, so a listener may add or remove listeners without
            // blocking; those changes do not affect this delivery.
            listener.callback(event);
        }
        return true;
    }

    public void asyncPublishInNewThread(final IDownloadEvent event) {
        if (event == null) {
            return;
        }
        getThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                // The result of publish is dropped, so an event with no listeners is only logged.
                publish(event);
            }
        });
    }

    private synchronized ExecutorService getThreadPool() {
        if (mThreadPool == null) {
            // The pool grows threads as needed and reuses idle ones; its daemon threads do not
            // hold the JVM open.
            mThreadPool = Executors.newCachedThreadPool(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "DownloadEventPool");
                    thread.setDaemon(true);
                    return thread;
                }
            });
        }
        return mThreadPool;
    }
}
