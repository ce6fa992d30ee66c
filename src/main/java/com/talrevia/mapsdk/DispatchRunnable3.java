/*
 * The dispatchId fixed at construction picks the call: 0 invokes q on the target, and any other
 * value passes it to the static f. A target of the wrong type fails the cast.
 */
package com.talrevia.mapsdk;

public final class DispatchRunnable3 implements Runnable {
    public final int dispatchId;
    public final Object target;

    public DispatchRunnable3(Object target, int dispatchId) {
        this.dispatchId = dispatchId;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.dispatchId) {
            case 0:
                ((com.naver.ads.internal.video.b30) this.target).q();
                break;
            default:
                com.ironsource.fv.f((com.ironsource.fv) this.target);
                break;
        }
    }
}
