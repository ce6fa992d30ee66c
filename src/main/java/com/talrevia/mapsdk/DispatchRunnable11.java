/*
 * Packs a target and two arguments with a kind code so that a two-argument call can be made later,
 * when this Runnable runs.
 */
package com.talrevia.mapsdk;

import androidx.browser.customtabs.CustomTabsSession;

import java.util.List;

public final class DispatchRunnable11 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public DispatchRunnable11(Object obj, int i, Object obj2, Object obj3) {
        this.kind = i;
        this.target = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The kind selects which deferred call is made with the stored arguments.
        switch (this.kind) {
            case 0:
                // Kind 0 passes the target, a list and a custom tabs session to a static method.
                com.applovin.impl.a1.a((com.applovin.impl.a1) this.target, (List) this.first, (CustomTabsSession) this.second);
                return;
            // Every kind other than 0 treats the target as a callback object and calls it with the
            // first object and an exception taken from the second.
            default:
                ((com.naver.ads.internal.video.ug.a) this.target).a((com.naver.ads.internal.video.ug) this.first, (Exception) this.second);
                return;
        }
    }
}
