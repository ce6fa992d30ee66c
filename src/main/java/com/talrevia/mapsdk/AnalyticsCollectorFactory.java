/*
 * Acts as two factories: a Guava Function that wraps a media3 Clock in a new
 * DefaultAnalyticsCollector, and a z7.a whose a builds a z7 from a Bundle through ip.b.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.common.base.Function;
import com.naver.ads.internal.video.z7;

/** @noinspection unused, NullableProblems*/
public final class AnalyticsCollectorFactory implements Function, z7.a {
    @Override
    public z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.ip.b(bundle);
    }

    @Override
    public Object apply(Object clock) {
        // The argument must be a media3 Clock, or the cast throws ClassCastException.
        return new DefaultAnalyticsCollector((Clock) clock);
    }
}
