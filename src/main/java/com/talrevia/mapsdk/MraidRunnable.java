/*
 * Runnable that, by kind, calls MRAIDView.h on the target for kind 0, or calls load on the target
 * as a BaseAdlibLoader for any other kind.
 */
package com.talrevia.mapsdk;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class MraidRunnable implements Runnable {
    public MraidRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // A target whose type does not match the kind fails with ClassCastException when run
        // executes.
        switch (i) {
            case 0:
                MRAIDView.h((MRAIDView)obj);
                return;
            default:
                ((BaseAdlibLoader)obj).load();
        }

    }

    public final int kind;
    public final Object target;
}
