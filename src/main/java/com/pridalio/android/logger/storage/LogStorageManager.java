/*
 * Lazily creates and caches one LogFileStorage per tag, each rooted at the app's files directory
 * under toast/logger/<tag>, with a holder class providing a shared instance.
 */
package com.pridalio.android.logger.storage;

import android.content.Context;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LogStorageManager {
    public final ConcurrentHashMap<String, LogStorage> storages = new ConcurrentHashMap<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static LogStorage getStorage(LogStorageManager manager, Context context, String tag) {
        // Locking the manager makes the containsKey-then-put check atomic, so two threads asking
        // for a new tag get the same storage.
        synchronized (manager) {
            if (!manager.storages.containsKey(tag)) {
                String path = String.format("%1$s/toast/logger/%2$s", context.getFilesDir().getAbsolutePath(), tag);
                manager.storages.put(tag, new LogFileStorage(path));
            }

            return manager.storages.get(tag);
        }
    }

    public interface LogStorageListener {
    }

    public interface LogStorageHandle {
    }

    public interface LogStorageTag {
    }

    public static final class Holder {
        public static final LogStorageManager instance = new LogStorageManager();
    }

}
