/*
 * Collects signals on a dedicated handler thread. The constructor starts the thread and sets
 * defaults: an empty signal list, a 1000 ms collection interval and a default
 * SignalCollectorConfig. Both callbacks post a Runnable to that thread and return at once, so the
 * list, timestamp, config and resultKey are changed only by work on that one thread.
 */
package com.talrevia.mapsdk;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SignalCollector implements com.five_corp.ad.internal.hub.global.d, com.five_corp.ad.internal.hub.global.e {

    public final SignalSourceProvider signalSourceProvider;

    public final LogTag logTag;

    public final Handler handler;

    public final Scheduler2 scheduler;

    public final long collectionIntervalMs;

    public List signals;

    public long lastCollectedAt;

    public SignalCollectorConfig config;

    public ResultKey resultKey;

    public SignalCollector(Scheduler2 scheduler2, SignalSourceProvider signalSourceProvider, LogTag logTag) {
        // The worker thread must be started before getLooper is called, or there is no looper to
        // build the Handler on.
        HandlerThread handlerThread = new HandlerThread("signal collector worker thread");
        handlerThread.start();
        this.scheduler = scheduler2;
        this.signalSourceProvider = signalSourceProvider;
        this.logTag = logTag;
        this.collectionIntervalMs = 1000;
        this.handler = new Handler(handlerThread.getLooper());
        this.signals = new ArrayList();
        // Zero means no collection has happened yet.
        this.lastCollectedAt = 0L;
        this.config = new SignalCollectorConfig(new ArrayList(), false, 300000L, false, false, Collections.emptyList(), new DefaultSignalListener());
        this.resultKey = null;
    }

    @Override
    public final void a(ResultKey listener) {
        // The given ResultKey is passed to a GdprConsentRunnable on the worker thread, not stored
        // here directly.
        this.handler.post(new GdprConsentRunnable(SignalCollector.this, listener));
    }

    @Override
    public final void b(ExpiringValue config) {
        // The IndexedRunnable is built with type 1 and carries the new config to the worker
        // thread.
        this.handler.post(new IndexedRunnable(1, SignalCollector.this, config));
    }
}
