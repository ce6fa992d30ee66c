/*
 * Acts as a Guava Function that rebuilds a media3 Cue from a Bundle, and also implements a second
 * callback interface whose two methods forward to static helpers.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import androidx.media3.common.text.Cue;

import com.google.common.base.Function;

final public class CueBundleFunction2 implements Function, com.naver.ads.internal.video.jc0.a {
    @Override
    public void a(com.naver.ads.internal.video.n40 videoEvent) {
        VideoConfigHelper.configureVideoTrack(this, videoEvent);
    }

    @Override
    public Object apply(Object obj) {
        // The input must be a Bundle; anything else throws ClassCastException.
        return Cue.fromBundle((Bundle) obj);
    }

    @Override
    public void b() {
        com.naver.ads.internal.video.jg.d();
    }
}
