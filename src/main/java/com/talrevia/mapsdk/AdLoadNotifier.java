/*
 * Delivers a load-completed notification as a Runnable: run reads the listener from the holder
 * and, if one is present, passes it the holder's ad.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdLoadListener;

public final class AdLoadNotifier implements Runnable {
    public final AdHolder wrapper;

    public AdLoadNotifier(AdHolder wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final void run() {
        AdHolder wrapper = this.wrapper;
        // If get returns null, the ad is not delivered and run does nothing else.
        FiveAdLoadListener listener = (FiveAdLoadListener) wrapper.listenerRef.get();
        if (listener != null) {
            listener.onFiveAdLoad(wrapper.ad);
        }

    }
}
