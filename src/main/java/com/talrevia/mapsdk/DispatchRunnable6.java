/*
 * Runnable that picks one of two calls by kind and passes the stored flag to it.
 */
package com.talrevia.mapsdk;

public final class DispatchRunnable6 implements Runnable {
    public final boolean flag;
    public final int kind;
    public final Object target;

    public DispatchRunnable6(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                com.inmobi.media.g4.a((com.inmobi.media.g4) this.target, null, this.flag);
                return;
            // Any kind other than 0 lands here, so the target must be a y5.a or the cast throws.
            default:
                ((com.naver.ads.internal.video.y5.a) this.target).a(this.flag);
                return;
        }
    }
}
