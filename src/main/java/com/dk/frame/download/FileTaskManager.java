package com.dk.frame.download;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps a record of the downloads that were started with a name, one per target path (a later
 * download to the same path replaces the record).
 */
public class FileTaskManager {

    private static final class TaskRecord {
        final String url;
        final String path;
        final String name;
        final long addTime;

        TaskRecord(String url, String path, String name) {
            this.url = url;
            this.path = path;
            this.name = name;
            this.addTime = System.currentTimeMillis();
        }
    }

    private final Map<String, TaskRecord> mTasks = new LinkedHashMap<>();

    private FileTaskManager() {
    }

    public static FileTaskManager getInstance() {
        return HolderClass.INSTANCE;
    }

    public void addTask(String url, String path, String name) {
        if (url == null || path == null) {
            return;
        }
        synchronized (mTasks) {
            mTasks.put(path, new TaskRecord(url, path, name));
        }
    }

    private static final class HolderClass {
        private static final FileTaskManager INSTANCE = new FileTaskManager();
    }
}
