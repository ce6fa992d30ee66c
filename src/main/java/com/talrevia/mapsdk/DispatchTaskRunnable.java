package com.talrevia.mapsdk;

import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.inmobi.media.Q0;
import com.inmobi.media.Ya;

/**
 * Runnable that stores a kind and two objects and, when run, hands the pair to one of three static
 * methods: kind 0 goes to AppLovinAdServiceImpl.f, kind 1 goes to Q0.c, and every other value goes
 * to VideoRendererEventListener.EventDispatcher.f.
 */
public final class DispatchTaskRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Both objects are cast to the types the chosen branch expects, so a kind that does not
        // match its pair fails with ClassCastException at run time.
        switch (kind) {
            case 0:
                AppLovinAdServiceImpl.f((AppLovinAdLoadListener) this.first, (com.applovin.impl.sdk.ad.b) this.second);
                return;
            case 1:
                Q0.c((Q0) this.first, (Ya) this.second);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.f((VideoRendererEventListener.EventDispatcher) this.first, (VideoSize) this.second);
                return;
        }
    }
}
