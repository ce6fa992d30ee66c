/*
 * Holds one target and serves two callback interfaces. As a Guava Function, it passes the target
 * as an AnalyticsCollector, with the argument as a Clock, to ExoPlayer.Builder.r. The other
 * interface passes the target and the received object to a static method. A given target's type
 * fits only one of these roles.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.analytics.AnalyticsCollector;

import com.google.common.base.Function;

public final class PlayerBuilderAdapter implements Function, com.ironsource.ve {

    public final Object target;

    public PlayerBuilderAdapter(Object o) {
        this.target = o;
    }

    @Override
    public Object apply(Object o) {
        return ExoPlayer.Builder.r((AnalyticsCollector) target, (Clock) o);
    }

    @Override
    public void a(com.ironsource.re re) {
        com.ironsource.sdk.controller.v.l((com.ironsource.sdk.controller.v) target, re);
    }
}
