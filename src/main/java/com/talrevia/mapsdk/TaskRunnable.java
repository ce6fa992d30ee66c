/*
 * Runnable holding a kind code and two untyped arguments. Kind 0 calls HyBidAdvertisingId.b with
 * an advertising-id object and its listener; any other kind calls b.a with a b object and a
 * Deferred. The arguments are cast only when run executes.
 */
package com.talrevia.mapsdk;

import com.naver.ads.deferred.Deferred;

import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                HyBidAdvertisingId.b((HyBidAdvertisingId) this.first, (HyBidAdvertisingId.Listener) this.second);
                break;
            default:
                com.naver.ads.internal.deferred.b.a((com.naver.ads.internal.deferred.b) this.first, (Deferred) this.second);
                break;
        }
    }
}
