/*
 * One class acting as a ListenerSet event and as the wj interface. As an event, it only checks
 * that each listener is an AnalyticsListener. Both wj methods delegate extractor creation. A
 * static helper logs a warning and returns a VersionInfo.
 */
package com.talrevia.mapsdk;

import android.net.Uri;
import android.util.Log;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.ads.VersionInfo;

import java.util.Map;

public final class VersionInfoProvider implements ListenerSet.Event, com.naver.ads.internal.video.wj {

    @Override
    public void invoke(Object listener) {
        ((AnalyticsListener)listener).getClass();
    }

    @Override
    public com.naver.ads.internal.video.sj[] a(Uri uri, Map map) {
        // Passes this instance along with the URI and map to ExtractorsFactory2.
        return ExtractorsFactory2.createExtractors(this, uri, map);
    }

    @Override
    public com.naver.ads.internal.video.sj[] a() {
        return com.naver.ads.internal.video.ln.f();
    }

    public static VersionInfo createVersionInfo(int major, int minor, int micro, String logTag, String message) {
        // Logs at warning level before building the version.
        Log.w(logTag, message);
        return new VersionInfo(major, minor, micro);
    }
}
