package com.talrevia.mapsdk;

import java.util.ArrayList;

/** Removes a finished job's source from each of its listeners, then hands the job back. */
public final class UnregisterRunnable implements Runnable {

    public final AuxiliaryResourceDownloadManager cc;
    public final RequestTracker job;

    public UnregisterRunnable(AuxiliaryResourceDownloadManager cc, RequestTracker job) {
        this.cc = cc;
        this.job = job;
    }

    @Override
    public final void run() {
        ArrayList listeners = job.listeners;
        for (Object o : listeners) {
            Cb cb = (Cb) o;
            cb.sources.remove(job.source);
        }
        // Reached only after every listener has been updated. A throwing cast or removal skips it.
        cc.scheduleNext(job);
    }
}
