package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.naver.ads.internal.video.z7;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Implements three single-method factory interfaces in one object. a(Bundle) delegates to n10.b,
 * and createProgressiveMediaExtractor returns MediaParserExtractorAdapter.a for the given player
 * id. a(ComponentProvider) returns the value held in ExecutorsRegistrar.c, cast to
 * ScheduledExecutorService.
 */
public final class MediaComponentFactory implements ComponentFactory, ProgressiveMediaExtractor.Factory, z7.a {
    @Override
    public final z7 a(Bundle bundle) {
        return com.naver.ads.internal.video.n10.b(bundle);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public final Object a(ComponentProvider container) {
        return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
    }
}
