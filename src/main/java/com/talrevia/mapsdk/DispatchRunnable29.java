/*
 * When run, builds a CrashlyticsTask from the owning TaskDispatcher, the stored time in
 * milliseconds and the name, and submits it to that dispatcher's background worker.
 */
package com.talrevia.mapsdk;

public final class DispatchRunnable29 implements Runnable {
    public final TaskDispatcher owner;
    public final long timeMillis;
    public final String name;

    public DispatchRunnable29(TaskDispatcher owner, long timeMillis, String name) {
        this.owner = owner;
        this.timeMillis = timeMillis;
        this.name = name;
    }

    @Override
    public final void run() {
        TaskDispatcher d = this.owner;

        d.workers.background.submit(new CrashlyticsTask(d, timeMillis, name));
    }
}
