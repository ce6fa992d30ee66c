/*
 * Runnable that, for any kind other than 0, makes the target VideoLoadingOverlay's loading view
 * visible, while kind 0 returns at once.
 */
package com.talrevia.mapsdk;

public final class ViewRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ViewRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                return;
            default:
                ((VideoLoadingOverlay) target).loadingView.setVisibility(0);
                return;
        }
    }
}
