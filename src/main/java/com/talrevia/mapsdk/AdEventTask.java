/*
 * Packs an opcode, a target and an argument into a Runnable so a deferred call can be queued and
 * run later; run switches on the opcode, casts both objects to the types that branch expects and
 * makes one call with them.
 */
package com.talrevia.mapsdk;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.S5;

public final class AdEventTask implements Runnable {
    public final int opcode;

    public final Object target;

    public final Object argument;

    public AdEventTask(int opcode, Object target, Object argument) {
        this.opcode = opcode;
        this.target = target;
        this.argument = argument ;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) this.target , (MaxAd) this.argument);
                break;
            }
            case 1: {
                S5.y((S5) this.target, (AdMetaInfo) this.argument);
                break;
            }
            // Any opcode other than 0 or 1 lands here.
            default: {
                ((com.naver.ads.internal.video.y5.a) this.target).d((com.naver.ads.internal.video.wd) this.argument);
                break;
            }
        }
    }
}
