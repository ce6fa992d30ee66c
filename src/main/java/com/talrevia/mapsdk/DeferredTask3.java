/*
 * Runnable that defers one of two calls, chosen by kind. Kind 0 passes first as an Integer and
 * second as a Context to N3.a, and any other kind calls b on first with second. The casts happen
 * only inside run, so wrongly typed objects fail with ClassCastException at that point.
 */
package com.talrevia.mapsdk;

import android.content.Context;

import com.inmobi.media.N3;
import com.naver.ads.internal.video.b30;
import com.naver.ads.internal.video.n50;

public final class DeferredTask3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredTask3(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                N3.a((Integer) this.first, (Context) this.second);
                break;
            default:
                ((b30) this.first).b((n50) this.second);
        }
    }
}
