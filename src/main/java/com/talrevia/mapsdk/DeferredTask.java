/*
 * Wraps one of three calls as a Runnable, chosen by kind when run.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.applovin.impl.s7;
import com.naver.ads.internal.video.gz;

import java.lang.ref.WeakReference;

public final class DeferredTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Kind 0 calls a method on first, and kind 1 passes both arguments to a static method. Any
        // other kind treats them as a Context and a String, and mismatched argument types throw
        // ClassCastException.
        switch (kind) {
            case 0:
                ((gz) first).a((gz.c) second);
                return;
            case 1:
                s7.a((s7) first, (WeakReference) second);
                return;
            default:
                com.applovin.impl.z6.c((Context) first, (String) second);
        }
    }
}
