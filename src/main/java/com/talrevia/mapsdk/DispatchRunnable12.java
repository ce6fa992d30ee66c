/*
 * Runnable that performs one of two actions on its stored target, chosen by kind.
 */
package com.talrevia.mapsdk;

import androidx.room.MultiInstanceInvalidationClient;

public final class DispatchRunnable12 implements Runnable {
    /**
     * Only 0 selects MultiInstanceInvalidationClient.a. Any other value takes the default branch.
     */
    public final int kind;
    public final Object target;

    public DispatchRunnable12(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // kind selects which action runs on the target
        switch (this.kind) {
            case 0:
                MultiInstanceInvalidationClient.a((MultiInstanceInvalidationClient) this.target);
                return;
            // For any kind other than 0, the target must be of the c type, or the cast throws
            // ClassCastException.
            default:
                ((com.naver.ads.internal.video.pg.c) this.target).e();
                return;
        }
    }
}
