/*
 * Static notify methods for ads-loader events. Every body is empty, so calling any of them does
 * nothing with the listener, exception, data spec or playback state passed in.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.AdPlaybackState;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.ads.AdsLoader;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;

public final class AdsLoaderEventNotifier {
    public static void notifyAdClicked(AdsLoader.EventListener eventListener) {
    }

    public static void notifyAdLoadError(AdsLoader.EventListener eventListener, AdsMediaSource.AdLoadException adLoadException, DataSpec dataSpec) {
    }

    public static void notifyAdPlaybackState(AdsLoader.EventListener eventListener, AdPlaybackState adPlaybackState) {
    }

    public static void notifyAdTapped(AdsLoader.EventListener eventListener) {
    }
}
