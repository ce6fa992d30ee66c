/*
 * Runnable with two modes, set by whichever constructor is used. Mode 0 runs a guarded critical
 * section built from the event store. Then, with a connected network, it uploads events for the
 * transport context; otherwise it runs an EventWriteCriticalSection for it under the same guard. A
 * SynchronizationException reschedules the work with the next attempt number, and the completion
 * callback runs after every outcome. Mode 1 hands its stored values to a static method on the
 * sensor handler's type.
 */
package com.talrevia.mapsdk;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.Objects;

public final class SchedulingRunnable
implements Runnable {
    /**
     * Both modes share these fields with different types. owner is EventStore2 or the sensor
     * handler, payload the transport context or listener, and callback the completion Runnable or
     * the Sensor.
     */
    public final Object owner;
    public final Object payload;
    public final Object callback;
    public final int attempt;
    public final int mode;

    public SchedulingRunnable(EventStore2 eventStore2, TransportContext transportContext, int n, Runnable runnable) {
        // Mode 0 belongs to this constructor and 1 to the other; run dispatches on it.
        this.mode = 0;
        this.owner = eventStore2;
        this.payload = transportContext;
        this.attempt = n;
        this.callback = runnable;
    }

    public SchedulingRunnable(com.applovin.impl.b0 sensorHandler, SensorEventListener sensorEventListener, Sensor sensor, int n) {
        this.mode = 1;
        this.owner = sensorHandler;
        this.payload = sensorEventListener;
        this.callback = sensor;
        this.attempt = n;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                TransportContext transportContext = (TransportContext)this.payload;
                int n = this.attempt;
                Runnable runnable = (Runnable)this.callback;
                EventStore2 eventStore2 = (EventStore2)this.owner;
                SynchronizationGuard synchronizationGuard = eventStore2.guard;
                try {
                    EventStore eventStore = eventStore2.eventStore;
                    // A missing store throws NullPointerException here, which is not caught,
                    // though the finally block still runs the callback.
                    Objects.requireNonNull(eventStore);
                    DelegatingExtractorsFactory delegatingExtractorsFactory = new DelegatingExtractorsFactory(eventStore);
                    synchronizationGuard.runCriticalSection(delegatingExtractorsFactory);
                    // getActiveNetworkInfo returns null when no network is active, which counts as
                    // offline and takes the else branch.
                    ConnectivityManager connectivityManager = (ConnectivityManager)eventStore2.context.getSystemService("connectivity");
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        eventStore2.upload(transportContext, n);
                    } else {
                        EventWriteCriticalSection criticalSection = new EventWriteCriticalSection(eventStore2, transportContext, n);
                        synchronizationGuard.runCriticalSection(criticalSection);
                    }
                }
                catch (SynchronizationException synchronizationException) {
                    // Retry later with the next attempt number.
                    WorkScheduler workScheduler = eventStore2.workScheduler;
                    // Example: a run with attempt 2 that cannot enter the guard schedules attempt
                    // 3.
                    ++n;
                    workScheduler.schedule(transportContext, n);
                }
                finally {
                    // Runs after upload, reschedule or an uncaught exception alike, so the
                    // caller's completion callback is never skipped.
                    runnable.run();
                }
                return;
            }
        }
        // Reached for mode 1; the handler's own instance is passed back with the listener, the
        // sensor and the int.
        com.applovin.impl.b0.b((com.applovin.impl.b0)this.owner, (SensorEventListener)this.payload, (Sensor)this.callback, this.attempt);
    }
}
