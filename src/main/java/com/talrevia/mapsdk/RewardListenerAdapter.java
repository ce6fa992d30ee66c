/*
 * Adapts an internal three-callback interface to a public reward listener. Callback a forwards to
 * onReward, b to onFullScreenOpen and c to onFullScreenClose, each passing the ad given at
 * construction.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdVideoRewardEventListener;

public final class RewardListenerAdapter implements com.five_corp.ad.internal.q {

    public final FiveAdVideoRewardEventListener listener;

    public final FiveAdImpl ad;

    public RewardListenerAdapter(FiveAdVideoRewardEventListener fiveAdVideoRewardEventListener, FiveAdImpl fiveAdImpl) {
        this.listener = fiveAdVideoRewardEventListener;
        this.ad = fiveAdImpl;
    }

    @Override
    public final void a() {
        this.listener.onReward(this.ad);
    }

    /**
     * The declaration order differs from the letters: c, declared before b, is the close callback.
     */
    @Override
    public final void c() {
        this.listener.onFullScreenClose(this.ad);
    }

    @Override
    public final void b() {
        this.listener.onFullScreenOpen(this.ad);
    }
}
