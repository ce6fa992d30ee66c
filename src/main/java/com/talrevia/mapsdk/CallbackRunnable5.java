/*
 * Runnable that defers one of two static calls, chosen by type when run. Type 0 passes the target
 * as a Media3 DownloadHelper and the argument as an IOException. Every other type casts them to
 * InterstitialAd and to another library's type, so a wrong type fails only at run time.
 */
package com.talrevia.mapsdk;

import androidx.media3.exoplayer.offline.DownloadHelper;

import com.unity3d.ironsourceads.interstitial.InterstitialAd;

import java.io.IOException;

public final class CallbackRunnable5 implements Runnable {
    public final int type;
    public final Object target;
    public final Object argument;

    public CallbackRunnable5(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                DownloadHelper.c((DownloadHelper) this.target, (IOException) this.argument);
                return;
            default:
                com.ironsource.gj.b((InterstitialAd) this.target, (com.ironsource.gj) this.argument);
                return;
        }
    }
}
