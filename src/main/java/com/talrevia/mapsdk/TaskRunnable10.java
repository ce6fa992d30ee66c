/*
 * Runnable that dispatches on kind. Kind 0 updates an ad's state with a colour-limit flag, kind 1
 * calls p1.a with a string, and any other kind calls b on the first object with the second.
 */
package com.talrevia.mapsdk;

public final class TaskRunnable10 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable10(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                com.five_corp.ad.a aVar = (com.five_corp.ad.a) this.first;
                // The flag is computed once and used both for the h call and for the new progress
                // state.
                boolean z = ((ColorMatchChecker) this.second).isWithinLimit();
                aVar.h.b(z);
                AdLayoutUpdater adLayoutUpdater = aVar.w;
                ProgressState progressState = adLayoutUpdater.state;
                // The new state copies completed, total, full and visible from the current state
                // and replaces only the fourth field with the flag.
                adLayoutUpdater.setState(ProgressState.create(progressState.completed, progressState.total, progressState.full, z, progressState.visible));
                return;
            case 1:
                com.applovin.impl.p1.a((com.applovin.impl.p1) this.first, (String) this.second);
                return;
            default:
                ((com.naver.ads.internal.video.w3.c) this.first).b((com.naver.ads.internal.video.bx.b) this.second);
                return;
        }
    }
}
