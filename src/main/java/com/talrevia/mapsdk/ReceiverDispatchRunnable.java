/*
 * Runnable that picks its call by kind: kind 0 calls c on an ij target with an i20 argument, and
 * every other kind passes the target and an AdMetaInfo to the static v8.x.
 */
package com.talrevia.mapsdk;

import com.inmobi.ads.AdMetaInfo;

public final class ReceiverDispatchRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public ReceiverDispatchRunnable(int kind, Object obj, Object obj2) {
        this.kind = kind;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        // Both casts happen at run time, so a target or argument of the wrong type throws
        // ClassCastException.
        if (currentKind == 0) {
            ((com.naver.ads.internal.video.ij) this.target).c((com.naver.ads.internal.video.i20) this.argument);
        } else {
            com.inmobi.media.v8.x((com.inmobi.media.v8) this.target, (AdMetaInfo) this.argument);
        }
    }
}
