/*
 * Requests audio focus with a prebuilt AudioFocusRequest and drops the result code; that overload
 * needs API 26.
 */
package com.talrevia.mapsdk;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

public final class AudioFocusHelper {
    public static void requestAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        audioManager.requestAudioFocus(audioFocusRequest);
    }
}
