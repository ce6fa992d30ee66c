/*
 * Runnable whose kind, fixed at construction, picks the action: kind 0 calls c() on a
 * PlayerControlView target, and any other kind passes the target to POBAppStateMonitor.f.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.ui.PlayerControlView;
import com.pubmatic.sdk.common.session.POBAppStateMonitor;

public final class ControlRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public ControlRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // The target has to match the type its branch casts to, or run throws ClassCastException.
        switch (kind) {
            case 0:
                ((PlayerControlView) this.target).c();
                return;
            default:
                POBAppStateMonitor.f((POBAppStateMonitor) this.target);
                return;
        }
    }
}
