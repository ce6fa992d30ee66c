/*
 * When run, turns off keep-screen-on on the given overlay's adapter and hides its loading view.
 */
package com.talrevia.mapsdk;

public final class KeepScreenOnReset implements Runnable {

    public final VideoLoadingOverlay overlay;

    public KeepScreenOnReset(VideoLoadingOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        VideoLoadingOverlay paramVideoLoadingOverlay = this.overlay;
        paramVideoLoadingOverlay.adapter.setKeepScreenOn(false);
        // 8 is View.GONE, so the loading view also stops taking layout space.
        paramVideoLoadingOverlay.loadingView.setVisibility(8);
    }
}
