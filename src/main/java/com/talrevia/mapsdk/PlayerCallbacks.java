/*
 * Groups five static methods that each take an ad video player callback; every body is empty, so
 * calling any of them has no effect and keeps no reference.
 */
package com.talrevia.mapsdk;

import com.naver.gfpsdk.mediation.AdVideoPlayer;

public final class PlayerCallbacks {
    public static void attachPlayerCallback(final AdVideoPlayer.PlayerCallback callback) {
    }

    public static void detachPlayerCallback(final AdVideoPlayer.PlayerCallback callback) {
    }

    public static void bindPlayerCallback(final AdVideoPlayer.PlayerCallback callback) {
    }

    public static void unbindPlayerCallback(final AdVideoPlayer.PlayerCallback callback) {
    }

    public static void observePlayerCallback(final AdVideoPlayer.PlayerCallback callback) {
    }
}
