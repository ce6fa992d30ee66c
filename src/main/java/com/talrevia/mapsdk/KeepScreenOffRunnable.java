/*
 * Runnable that turns keep-screen-on off on the overlay's adapter when it runs.
 */
package com.talrevia.mapsdk;

public final class KeepScreenOffRunnable implements Runnable {
    public final VideoLoadingOverlay holder;

    public KeepScreenOffRunnable(VideoLoadingOverlay overlay) {
        this.holder = overlay;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.holder.adapter.setKeepScreenOn(false);
    }
}
