/*
 * A static entry point that builds a VideoAdsManager from a context, an ads request, a resolved
 * VAST and a display container. All four are forwarded to the create method on the manager's
 * Companion_2.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.naver.ads.video.VideoAdsManager;
import com.naver.ads.video.VideoAdsRequest;
import com.naver.ads.video.player.VideoAdDisplayContainer;
import com.naver.ads.video.vast.ResolvedVast;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

public final class VideoAdsManagerFactory {
    static {
        VideoAdsManager.Companion companion = VideoAdsManager.Companion_2;
    }

    @JvmStatic
    public static @NotNull VideoAdsManager create(@NotNull Context context,
                                                  @NotNull VideoAdsRequest videoAdsRequest,
                                                  @NotNull ResolvedVast resolvedVast,
                                                  @NotNull VideoAdDisplayContainer videoAdDisplayContainer) {
        // All four arguments are declared NotNull and passed as given. The returned manager comes
        // straight from Companion_2.create.
        return VideoAdsManager.Companion_2.create(context, videoAdsRequest, resolvedVast, videoAdDisplayContainer);
    }
}
