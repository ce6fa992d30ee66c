/*
 * Runnable that branches on type. Type 0 passes the two objects to AppLovinAdServiceImpl.d; any
 * other value reads the current network type from a NetworkTypeObserver and reports it to a
 * listener.
 */
package com.talrevia.mapsdk;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.google.android.exoplayer2.util.NetworkTypeObserver;

public final class TaskRunnable5 implements Runnable {

    public final int type;

    public final Object first;
    public final Object second;

    public TaskRunnable5(int i, Object first, Object second) {
        this.type = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AppLovinAdServiceImpl.d((AppLovinAdServiceImpl) this.first,
                        (com.applovin.impl.p1) this.second);
                break;
            // Every type other than 0 takes this branch, so first and second must then be an
            // observer and a listener, or the casts throw ClassCastException.
            default:
                NetworkTypeObserver networkTypeObserver = (NetworkTypeObserver) this.first;
                NetworkTypeChangeListener networkTypeChangeListener =
                        (NetworkTypeChangeListener) this.second;
                int networkType = networkTypeObserver.c();
                networkTypeChangeListener.onNetworkTypeChanged(networkType);
                break;
        }

    }
}
