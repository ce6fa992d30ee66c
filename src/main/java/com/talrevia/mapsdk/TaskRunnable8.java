/*
 * Runnable that defers one of two calls, chosen by kind. Kind 0 passes target and argument to the
 * static C1.b, and any other value calls b on target with argument. If kind does not match the
 * types of the stored objects, the casts throw ClassCastException when the runnable runs.
 */
package com.talrevia.mapsdk;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.C1;

public final class TaskRunnable8 implements Runnable {
    public final Object argument;
    public final int kind;
    public final Object target;

    public TaskRunnable8(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                C1 adUnit = (C1) this.target;
                AdMetaInfo metaInfo = (AdMetaInfo) this.argument;
                C1.b(adUnit, metaInfo);
                return;
            default:
                com.naver.ads.internal.video.qe.g listener = (com.naver.ads.internal.video.qe.g) this.target;
                com.naver.ads.internal.video.pl adPodInfo = (com.naver.ads.internal.video.pl) this.argument;
                listener.b(adPodInfo);
                return;
        }
    }
}
