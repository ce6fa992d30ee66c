/*
 * When run, passes the stored flag to d on the owner's a field, which is read at run time rather
 * than at construction.
 */
package com.talrevia.mapsdk;

public final class SetEnabledRunnable implements Runnable {
    public final boolean enabled;
    public final MapViewHandler owner;

    public SetEnabledRunnable(MapViewHandler mapViewHandler, boolean enabled) {
        this.owner = mapViewHandler;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.owner.a.d(this.enabled);
    }
}
