/*
 * Runnable that calls execute on its TaskHolder's task, reading host.task when run rather than at
 * construction.
 */
package com.talrevia.mapsdk;

public final class HostRunnable implements Runnable {
    public final TaskHolder host;

    public HostRunnable(TaskHolder taskHolder) {
        this.host = taskHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.host.task.execute();
    }
}
