/*
 * Packs one of two deferred calls into a Runnable, chosen by kind at construction.
 */
package com.talrevia.mapsdk;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.unity3d.mediation.banner.LevelPlayBannerAdView;

public final class BannerRunnable implements Runnable
{
    public final int kind;
    public final Object first;
    public final Object second;

    public BannerRunnable(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kind 0 passes first and second to the static method c on class iu, and every other value
        // calls b on first with second; mismatched types fail with ClassCastException when run
        // executes.
        switch (this.kind) {
            case 0: {
                com.ironsource.iu.c((TestSuiteActivity)this.first, (LevelPlayBannerAdView)this.second);
                return;
            }
            default: {
                ((com.naver.ads.internal.video.vb.b)this.first).b((com.naver.ads.internal.video.hf0)this.second);
                return;
            }
        }
    }
}
