/*
 * Runnable that holds a target and an argument and makes one of two calls, chosen by kind, when it
 * runs: kind 0 calls HyBidEndCardView.b with the view and a CloseButtonListener, and any other
 * kind passes an AdlibError to the target's a.
 */
package com.talrevia.mapsdk;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;
import net.pubnative.lite.sdk.vpaid.CloseButtonListener;

public final class DispatchRunnable8 implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public DispatchRunnable8(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Both branches cast only at run time, so mismatched types throw here rather than at
        // construction.
        switch (kind) {
            case 0:
                HyBidEndCardView.b((HyBidEndCardView)this.target, (CloseButtonListener)this.argument);
                break;
            default:
                AdlibError adlibError = (AdlibError) this.argument;
                ((com.garrinia.adlib.o) this.target).a(adlibError);
                break;
        }
    }
}
