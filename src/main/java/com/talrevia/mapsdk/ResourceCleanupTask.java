/*
 * Runnable that chooses its action by mode. Mode 0 passes the target as a Context to FileUtils.a,
 * and every other mode, negatives included, passes it as a RippleHostView to RippleHostView.a. A
 * target of the wrong type for its mode throws ClassCastException when run.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.compose.material.ripple.RippleHostView;

import net.pubnative.lite.sdk.vpaid.utils.FileUtils;

public final class ResourceCleanupTask implements Runnable {
    public final int mode;
    public final Object target;

    public ResourceCleanupTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                FileUtils.a((Context) this.target);
                return;
            default:
                RippleHostView.a((RippleHostView) this.target);
                return;
        }
    }
}
