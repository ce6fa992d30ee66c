/*
 * Runnable whose action depends on kind. Kind 0 reports a skipped ad to a BridgeEventHandler; any
 * other kind replaces MapViewHandler.current with the value returned by its next().
 */
package com.talrevia.mapsdk;

import net.pubnative.lite.sdk.vpaid.protocol.BridgeEventHandler;

public final class DispatchRunnable28 implements Runnable {
    public final int kind;

    public final Object target;

    public DispatchRunnable28(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((BridgeEventHandler) obj).onAdSkipped();
                break;
            default:
                MapViewHandler mapViewHandler = (MapViewHandler) obj;
                mapViewHandler.current = mapViewHandler.current.next();
                break;
        }
    }
}
