/*
 * Implements yp.a by building a new ye from the three given arguments on each call, keeping no
 * state between calls.
 */
package com.talrevia.mapsdk;

import com.naver.ads.internal.video.mp;
import com.naver.ads.internal.video.qu;
import com.naver.ads.internal.video.xp;
import com.naver.ads.internal.video.ye;
import com.naver.ads.internal.video.yp;

public final class DefaultMediaSourceFactoryProvider implements yp.a {
    @Override
    public final yp a(mp mpVar, qu quVar, xp xpVar) {
        return new ye(mpVar, quVar, xpVar);
    }
}
