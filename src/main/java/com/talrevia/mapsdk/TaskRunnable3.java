/*
 * Runnable that makes one of two static calls with the stored pair, chosen by kind.
 */
package com.talrevia.mapsdk;

import android.webkit.WebView;

public final class TaskRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        // Kind 0 passes a WebView and a String to a8.e. Any other kind passes the pair to ve0.a.
        // Wrong types fail with ClassCastException inside run().
        if (i == 0) {
            com.applovin.impl.a8.e((WebView) this.first, (String) this.second);
            return;
        }
        com.naver.ads.internal.video.ve0.a((com.naver.ads.internal.video.e60) this.first,
                (com.naver.ads.internal.video.du) this.second);
    }
}
