/*
 * Runnable that holds two arguments and makes one of two calls, chosen by kind, when it runs: kind
 * 0 calls ImageViewUtils.f with a Uri and an ImageView, and any other kind calls
 * com.ironsource.pl.f with its two arguments.
 */
package com.talrevia.mapsdk;

import android.net.Uri;
import android.widget.ImageView;

import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class DeferredCallRunnable implements Runnable {
    public final Object firstArg;
    public final Object secondArg;
    public final int kind;

    public DeferredCallRunnable(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Arguments are cast only when run executes, so wrong types surface as ClassCastException
        // at that point.
        switch (kind) {
            case 0:
                ImageViewUtils.f((Uri) this.firstArg, (ImageView) this.secondArg);
                break;
            default:
                com.ironsource.pl.f((com.ironsource.pl) this.firstArg, (LevelPlayAdInfo) this.secondArg);
                break;
        }
    }
}
