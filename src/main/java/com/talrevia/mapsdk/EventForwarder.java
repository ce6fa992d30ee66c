/*
 * Holds a target and an argument for two callbacks that cast them differently. b builds an
 * AdLoadRunnable2 from the AdLoader target, the argument and the given context, and posts it to
 * the loader's h. invoke passes the target as EventTime, the argument as PlaybackParameters and
 * the listener to DefaultAnalyticsCollector.U.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.five_corp.ad.AdLoader;

public final class EventForwarder implements com.five_corp.ad.internal.context.d, ListenerSet.Event {
    public final Object target;
    public final Object argument;

    public EventForwarder(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void b(AdContext adContext) {
        AdLoader adLoader = (AdLoader) this.target;
        adLoader.h.post(new AdLoadRunnable2(adLoader, (com.five_corp.ad.h) this.argument, adContext));
    }

    @Override
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) this.target, (PlaybackParameters) this.argument, (AnalyticsListener) listener);
    }
}
