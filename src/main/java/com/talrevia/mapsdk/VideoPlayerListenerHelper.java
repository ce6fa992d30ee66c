/*
 * Static hooks that take a video player controller listener. Both bodies are empty, so each call
 * returns without touching the listener, list or string.
 */
package com.talrevia.mapsdk;

import androidx.annotation.Nullable;

import com.naver.gfpsdk.mediation.VideoPlayerControllerListener;

import java.util.List;

public final class VideoPlayerListenerHelper {
    public static void onPlayerEvent(VideoPlayerControllerListener videoPlayerControllerListener, @Nullable List list, String str) {
    }

    public static void onPlayerAttached(VideoPlayerControllerListener videoPlayerControllerListener) {
    }
}
