/*
 * Exposes AudioFocusManager.Companion.create to Java callers as a static factory that takes a
 * Context and a Handler. The static block only reads the Companion field when the class loads.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.os.Handler;

import com.naver.ads.video.AudioFocusManager;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class AudioFocusFactory {
    static {
        AudioFocusManager.Companion companion = AudioFocusManager.Companion;
    }

    @JvmStatic
    @NotNull
    public static AudioFocusManager createAudioFocusManager(@NotNull Context context, @NotNull Handler handler) {
        return AudioFocusManager.Companion.create(context, handler);
    }
}
