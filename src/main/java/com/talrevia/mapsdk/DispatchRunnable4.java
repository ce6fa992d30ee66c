/*
 * A Runnable whose type code picks the action run on the stored payload. Type 0 passes it to the
 * static cj.g. Any other type fetches a listener from the tracker's reference and calls it only
 * when present.
 */
package com.talrevia.mapsdk;

public final class DispatchRunnable4 implements Runnable {
    public final Object payload;
    public final int type;

    public DispatchRunnable4(Object obj, int i) {
        this.type = i;
        this.payload = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.payload;
        switch (i) {
            case 0:
                com.ironsource.cj.g((com.ironsource.cj) obj);
                return;
            default:
                // For every non-zero type the payload must be an AdEventTracker; an empty
                // reference makes the run a no-op.
                com.five_corp.ad.internal.q adEventListener = (com.five_corp.ad.internal.q) ((AdEventTracker) obj).listenerRef.get();
                if (adEventListener != null) {
                    adEventListener.c();
                    return;
                }
                return;
        }
    }
}
