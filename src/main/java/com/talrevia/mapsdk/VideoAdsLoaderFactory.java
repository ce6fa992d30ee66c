/*
 * Static factory that creates a VideoAdsLoader for a given context and display container through
 * the loader's companion.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.naver.ads.video.VideoAdsLoader;
import com.naver.ads.video.player.VideoAdDisplayContainer;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class VideoAdsLoaderFactory {
    static {
        // Reading the companion in the static initializer loads it together with this class.
        VideoAdsLoader.Companion companion = VideoAdsLoader.Companion_2;
    }

    @JvmStatic
    @NotNull
    public static VideoAdsLoader createLoader(@NotNull Context context, @NotNull VideoAdDisplayContainer videoAdDisplayContainer) {
        return VideoAdsLoader.Companion_2.create(context, videoAdDisplayContainer);
    }
}
