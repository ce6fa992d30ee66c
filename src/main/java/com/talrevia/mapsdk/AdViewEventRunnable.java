/*
 * Runnable that, while its dispatcher isn't marked dirty, notifies a view event listener and then
 * the ad view, reaching each through a reference read at run time.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdViewEventListener;

public final class AdViewEventRunnable implements Runnable
{
    public final BeaconDispatcher beaconDispatcher;
    
    public AdViewEventRunnable(final BeaconDispatcher beaconDispatcher) {
        this.beaconDispatcher = beaconDispatcher;
    }
    
    @Override
    public final void run() {
        final BeaconDispatcher beaconDispatcher = this.beaconDispatcher;
        if (!beaconDispatcher.dirty) {
            final AdEventTracker dispatcher = beaconDispatcher.dispatcher;
            // Either reference may yield null, and each step is then skipped on its own, so the
            // view still gets its call when the listener is gone.
            final FiveAdViewEventListener fiveAdViewEventListener = (FiveAdViewEventListener)dispatcher.listenerRef.get();
            if (fiveAdViewEventListener != null) {
                fiveAdViewEventListener.a();
            }
            final com.five_corp.ad.internal.f adView = (com.five_corp.ad.internal.f)dispatcher.viewRef.get();
            if (adView != null) {
                adView.d();
            }
        }
    }
}
