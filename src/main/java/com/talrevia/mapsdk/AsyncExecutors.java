package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AsyncExecutors {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ThreadPoolExecutor executor;

    static {
        ConcurrencyThreadFactory threadFactory = new ConcurrencyThreadFactory();
        BackgroundThreadFactory backgroundThreadFactory = new BackgroundThreadFactory();
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(5);
        // The pool has one core thread and a queue of five, and it adds a second thread only when
        // the queue is full. With two tasks running and five queued, the next task goes to the
        // BackgroundThreadFactory instance acting as rejection handler.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 2, 30L, TimeUnit.SECONDS, queue, threadFactory, backgroundThreadFactory);
        // Lets even the core thread exit after 30 idle seconds.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }
}
