/*
 * Runnable that makes one of two static calls with the same two stored objects, chosen by kind.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.C8;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.pu;

public final class DispatchRunnable20 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable20(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // Kind 0 calls b6.a. Any other kind value falls through to pu.b. A stored object of the
        // wrong type throws ClassCastException when run() executes.
        if (i == 0) {
            com.inmobi.media.b6.a((com.inmobi.media.b6) this.first, (C8) this.second);
            return;
        }
        pu.b((pu) this.first, (TestSuiteActivity) this.second);
    }
}
