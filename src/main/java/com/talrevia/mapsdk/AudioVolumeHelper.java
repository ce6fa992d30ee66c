package com.talrevia.mapsdk;

import android.media.AudioManager;

public final class AudioVolumeHelper {
    public static int getMinVolume(AudioManager audioManager) {
        // 3 is AudioManager.STREAM_MUSIC; getStreamMinVolume requires API 28 or later.
        return audioManager.getStreamMinVolume(3);
    }
}
