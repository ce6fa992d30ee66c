/*
 * Video ad error listener that hands each reported VideoAdError to the static g0.b.
 */
package com.talrevia.mapsdk;

import com.naver.ads.video.VideoAdError;
import com.naver.ads.video.VideoAdErrorListener;

public final class VideoAdErrorLogger implements VideoAdErrorListener {
    @Override
    public final void onAdError(VideoAdError videoAdError) {
        com.naver.ads.internal.video.g0.b(videoAdError);
    }
}
