/*
 * Adapts one stored payload to two callback interfaces. Built from DeviceInfo, it forwards an
 * advertising id and its tracking flag to a static DeviceInfo method. Built from a
 * PlaybackException, it passes that exception to each AnalyticsListener it is invoked with.
 */
package com.talrevia.mapsdk;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

public final class ListenerEventAdapter implements ListenerSet.Event, HyBidAdvertisingId.Listener {
    public final Object payload;

    public ListenerEventAdapter(DeviceInfo deviceInfo) {
        this.payload = deviceInfo;
    }

    @Override
    public void onHyBidAdvertisingIdFinish(String advertisingId, Boolean limitAdTracking) {
        DeviceInfo.a((DeviceInfo) this.payload, advertisingId, limitAdTracking);
    }

    /**
     * eventTime is not stored. Only invoke fits an instance built here; an instance built from
     * DeviceInfo would fail the PlaybackException cast.
     */
    public ListenerEventAdapter(AnalyticsListener.a eventTime, PlaybackException exception) {
        this.payload = exception;
    }

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener) listener).b((PlaybackException) this.payload);
    }
}
