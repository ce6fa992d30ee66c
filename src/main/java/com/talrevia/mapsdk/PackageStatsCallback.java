/*
 * Passes package statistics from a binder callback to a waiting thread by storing them in slot 0
 * of the shared array and notifying the shared lock; the success flag is ignored.
 */
package com.talrevia.mapsdk;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;
import android.os.RemoteException;

public final class PackageStatsCallback extends IPackageStatsObserver.Stub {
    public final Object lock;
    public final PackageStats[] statsHolder;

    public PackageStatsCallback(Object lock, PackageStats[] statsHolder) {
        this.lock = lock;
        this.statsHolder = statsHolder;
    }

    @Override
    public final void onGetStatsCompleted(PackageStats stats, boolean succeeded) throws RemoteException {
        synchronized (this.lock) {
            this.statsHolder[0] = stats;
            this.lock.notify();
        }
    }
}
