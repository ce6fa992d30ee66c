/*
 * Adapts two callback interfaces onto the same two stored fields, whose meaning depends on which
 * callback fires. As a loader callback, it wraps the delivered ad context in a new FiveAdImpl
 * built from the stored loader and hands it to the stored load callback. As a listener-set event,
 * it reads the fields as an event time and a string and passes them, with the listener, to the
 * analytics collector's static dispatch.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.five_corp.ad.AdLoader;
import com.google.ads.mediation.line.LineRewardedAd$loadRtbAd$1;

public final class AdLoaderCallback implements com.five_corp.ad.h, ListenerSet.Event {
    public final Object adSessionRegistry;
    public final Object callback;

    public AdLoaderCallback(Object networkAd, Object callback) {
        this.adSessionRegistry = networkAd;
        this.callback = callback;
    }

    @Override
    public void b(AdContext adContext) {
        AdLoader adLoader = (AdLoader) this.adSessionRegistry;
        
        Context context = adLoader.a;
        
        // The wrapper is built and onLoad is called synchronously inside this callback; a field of
        // the wrong type fails here with ClassCastException.
        FiveAdImpl fiveAdImpl = new FiveAdImpl(context, adLoader.c, adContext);
        
        ((LineRewardedAd$loadRtbAd$1)this.callback).onLoad(fiveAdImpl);
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.adSessionRegistry;
        String sessionId = (String) this.callback;
        
        DefaultAnalyticsCollector.q(eventTime, sessionId, analyticsListener);
    }
}
