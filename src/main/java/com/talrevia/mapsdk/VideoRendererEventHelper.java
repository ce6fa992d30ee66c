/*
 * Ten static methods named after VideoRendererEventListener callbacks, each taking a listener as
 * its first argument. None of them reads the listener or any other argument, so routing an event
 * here drops it.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

// No-op default implementations of the VideoRendererEventListener callbacks.
public final class VideoRendererEventHelper {
    /**
     * count and elapsedMs are accepted and discarded, so no dropped-frame totals are kept.
     */
    public static void onDroppedFrames(VideoRendererEventListener eventDispatcher, int count, long elapsedMs) {
    }

    /**
     * surface is typed Object, so any value, including null, is accepted.
     */
    public static void onRenderedFirstFrame(VideoRendererEventListener eventDispatcher, Object surface, long renderTimeUs) {
    }

    /**
     * The exception is swallowed: it is neither logged nor rethrown.
     */
    public static void onVideoCodecError(VideoRendererEventListener eventDispatcher, Exception videoCodecError) {
    }

    public static void onVideoDecoderInitialized(VideoRendererEventListener eventDispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void onVideoDecoderReleased(VideoRendererEventListener eventDispatcher, String decoderName) {
    }

    public static void onVideoDisabled(VideoRendererEventListener eventDispatcher, DecoderCounters decoderCounters) {
    }

    public static void onVideoEnabled(VideoRendererEventListener eventDispatcher, DecoderCounters decoderCounters) {
    }

    public static void onVideoFrameProcessingOffset(VideoRendererEventListener eventDispatcher, long totalProcessingOffsetUs, int frameCount) {
    }

    /**
     * decoderReuseEvaluation may be null, as marked, and nothing reads it.
     */
    public static void onVideoInputFormatChanged(VideoRendererEventListener eventDispatcher, Format format, @Nullable DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    /**
     * Size changes are not forwarded to the listener passed in.
     */
    public static void onVideoSizeChanged(VideoRendererEventListener eventDispatcher, VideoSize videoSize) {
    }
}
