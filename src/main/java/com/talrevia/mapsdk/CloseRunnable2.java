/*
 * Clears the manager's pendingToken on every run. Only on the first run, guarded by started, it
 * starts both queues and calls scheduleNext(null).
 */
package com.talrevia.mapsdk;

public final class CloseRunnable2 implements Runnable {

    public final AuxiliaryResourceDownloadManager manager;

    public CloseRunnable2(AuxiliaryResourceDownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        AuxiliaryResourceDownloadManager a = this.manager;
        a.pendingToken = null;
        if (!a.started) {
            a.started = true;
            a.fastQueue.start();
            a.slowQueue.start();
            a.scheduleNext(null);
        }

    }
}
