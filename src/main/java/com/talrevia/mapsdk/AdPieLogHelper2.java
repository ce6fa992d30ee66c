/*
 * Small unrelated adapters: a Bundle-to-z7 factory, an analytics listener event, a label and value
 * string appender, and a reader for the AdPie SDK logging flag.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import com.gomfactory.adpie.sdk.AdPieSDK;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.naver.ads.internal.video.z7;

public final class AdPieLogHelper2 implements ListenerSet.Event, z7.a {
    @Override // com.naver.ads.internal.video.z7.a
    public final z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.s3.b.a(bundle);
    }

    /**
     * Only calls getClass on the listener, so nothing is delivered to it. A non-AnalyticsListener
     * fails the cast.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }

    /**
     * Appends in order firstLabel, first, secondLabel, second. For example, (3, 5, "w=", " h=")
     * appends "w=3 h=5".
     */
    public static void appendFields(int first, int second, String firstLabel, String secondLabel,
            StringBuilder builder) {
        builder.append(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
    }

    public static boolean isAdpieSdkLog2() {
        return AdPieSDK.getInstance().getConfiguration().isAdpieSdkLog();
    }
}
