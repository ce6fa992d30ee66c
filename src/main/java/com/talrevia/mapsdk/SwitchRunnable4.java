/*
 * Runnable that performs one of two actions on its target, chosen by the mode given at
 * construction.
 */
package com.talrevia.mapsdk;

public final class SwitchRunnable4 implements java.lang.Runnable {
    public final int mode;

    public final java.lang.Object target;

    public SwitchRunnable4(java.lang.Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        int i = this.mode;
        java.lang.Object obj = this.target;
        // Mode 0 stops HyBid location updates, and any other value passes the target to
        // MessagingServiceImpl.d. The target's type must match the mode, or the cast throws when
        // run.
        switch (i) {
            case 0:
                ((net.pubnative.lite.sdk.location.HyBidLocationManager) obj).stopLocationUpdates();
                break;
            default:
                com.applovin.impl.communicator.MessagingServiceImpl.d((com.applovin.impl.communicator.CommunicatorMessageImpl) obj);
                break;
        }
    }
}
