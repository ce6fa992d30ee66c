/*
 * Runs one of four static calls chosen by targetType, with target and targetState cast to the
 * types that call needs. A value of 0 goes to BiddingBaseManager.a with bidding signals, 1 goes to
 * MRAIDView.a with a string, 2 goes to UnclosedAdDetector.a with a string, and any other value
 * goes to jg.a with an IOException.
 */
package com.talrevia.mapsdk;

import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.gmascar.models.BiddingSignals;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.IOException;

import net.pubnative.lite.sdk.mraid.MRAIDView;

/**
 * targetType에 따라 target과 targetState로 다른 작업을 실행하는 Runnable.
 */
public final class DispatchRunnable39 implements Runnable {

    /**
     * Selects the branch taken in run; any value outside 0 to 2, including a negative one, falls
     * through to the last branch.
     */
    public final int targetType;
    public final Object target;
    public final Object targetState;

    public DispatchRunnable39(int targetType, Object target, Object targetState) {
        this.targetType = targetType;
        this.target = target;
        this.targetState = targetState;
    }

    @Override
    public void run() {

        if (this.targetType == 0) {
            Object targetView = this.target;
            BiddingBaseManager.a((BiddingBaseManager) targetView, (BiddingSignals) this.targetState);
            return;
        }

        if (this.targetType == 1) {
            Object targetPlayer = this.target;
            MRAIDView.a((MRAIDView) targetPlayer, (String) this.targetState);
            return;
        }

        if (this.targetType == 2) {
            UnclosedAdDetector.a((UnclosedAdDetector) this.target, (String) this.targetState);
            return;
        }

        // Reached for any targetType other than 0, 1 or 2, so target must be a jg and targetState
        // an IOException, or the casts throw.
        Object targetBuilder = this.target;
        ((com.naver.ads.internal.video.jg) targetBuilder).a((IOException) this.targetState);
    }
}
