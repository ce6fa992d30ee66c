/*
 * Holds two untyped values and reuses them for two unrelated callbacks, so their real types depend
 * on which interface method runs. Through a, first must be an AdLoader and second a
 * LineMediationAdapter collectSignals callback. Through invoke, first is an EventTime and second
 * is DecoderCounters.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.five_corp.ad.AdLoader;
import com.google.ads.mediation.line.LineMediationAdapter$collectSignals$1;

public final class DeferredCallback2 implements com.five_corp.ad.internal.context.r, ListenerSet.Event {
    public final Object first;
    public final Object second;

    public DeferredCallback2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void a(DownloadError downloadError) {
        // These casts throw ClassCastException if the object was built with the values meant for
        // the other callback.
        AdLoader adLoader = (AdLoader) this.first;
        LineMediationAdapter$collectSignals$1 lineMediationAdapter$collectSignals$1 = (LineMediationAdapter$collectSignals$1) this.second;
        // Wraps the error with the callback in an AdCheckErrorRunnable and hands it to post on the
        // loader's h field.
        adLoader.h.post(new AdCheckErrorRunnable(lineMediationAdapter$collectSignals$1, downloadError));
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // ListenerSet calls this once for each registered listener, and each call sends the same
        // stored event time and counters to DefaultAnalyticsCollector.y.
        DefaultAnalyticsCollector.y((AnalyticsListener.EventTime) this.first, (DecoderCounters) this.second, analyticsListener);
    }
}
