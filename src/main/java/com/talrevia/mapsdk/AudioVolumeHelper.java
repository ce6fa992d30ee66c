/*
 * Reads the minimum volume index of the music stream from an AudioManager.
 */
package com.talrevia.mapsdk;

import android.media.AudioManager;

public final class AudioVolumeHelper {
    public static int getMinVolume(AudioManager audioManager) {
        // getStreamMinVolume requires API 28 or later.
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
}
