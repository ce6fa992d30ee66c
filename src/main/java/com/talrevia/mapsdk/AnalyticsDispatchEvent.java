/*
 * Listener-set event invoked once per registered listener; its type code picks which static
 * dispatcher receives the stored event time, the payload and the current listener, so one class
 * can serve either listener set.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AnalyticsDispatchEvent implements ListenerSet.Event, com.naver.ads.internal.video.hu.a {
    public final int type;
    public final Object eventTime;
    public final Object payload;

    public AnalyticsDispatchEvent(int i, Object obj, Object obj2) {
        this.type = i;
        this.eventTime = obj;
        this.payload = obj2;
    }

    public final void invoke(Object obj) {
        switch (this.type) {
            // Type 0 pairs with media3 analytics listeners; every other value takes the default
            // branch, and a mismatched listener or payload fails with ClassCastException.
            case 0:
                DefaultAnalyticsCollector.W((AnalyticsListener.EventTime) this.eventTime, (AudioSink.AudioTrackConfig) this.payload, (AnalyticsListener) obj);
                return;
            default:
                com.naver.ads.internal.video.de.a((com.naver.ads.internal.video.l4.b) this.eventTime, (com.naver.ads.internal.video.lc0) this.payload, (com.naver.ads.internal.video.l4) obj);
                return;
        }
    }
}
