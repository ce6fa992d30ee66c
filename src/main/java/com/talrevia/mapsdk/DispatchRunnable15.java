/*
 * Runnable that stores two untyped arguments and, when run, makes one of two calls chosen by kind.
 */
package com.talrevia.mapsdk;

import android.app.ApplicationExitInfo;

import com.inmobi.media.a1;
import com.naver.ads.internal.video.ug;

public final class DispatchRunnable15 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable15(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kind 0 calls the static a1.a. Every other kind calls first.a(second) as ug.a and ug.
        // Arguments that don't match the kind fail with ClassCastException only when run.
        switch (this.kind) {
            case 0:
                a1.a((a1) this.first, (ApplicationExitInfo) this.second);
                return;
            default:
                ((ug.a) this.first).a((ug) this.second);
                return;
        }
    }
}
