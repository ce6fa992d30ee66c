/*
 * One object serves as two unrelated ad callbacks, forwarding each to the single stored delegate.
 * Completion of a Deferred goes to the static NdaRewardedAdapter.a, and an error code goes to the
 * rewarded load callback's onError.
 */
package com.talrevia.mapsdk;

import com.five_corp.ad.FiveAdErrorCode;
import com.google.ads.mediation.line.LineRewardedAd$loadRtbAd$1;
import com.naver.ads.deferred.CompleteCallback;
import com.naver.ads.deferred.Deferred;
import com.naver.gfpsdk.mediation.NdaRewardedAdapter;

public final class ForwardingAdCallback implements com.five_corp.ad.i, CompleteCallback {
    /**
     * Its runtime type must match the callback being used: the adapter for onComplete and the load
     * callback for onError; otherwise the cast throws ClassCastException.
     */
    public final Object delegate;

    public ForwardingAdCallback(Object obj) {
        this.delegate = obj;
    }

    @Override // com.naver.ads.deferred.CompleteCallback
    public final void onComplete(Deferred deferred) {
        NdaRewardedAdapter.a((NdaRewardedAdapter) this.delegate, deferred);
    }

    @Override // com.five_corp.ad.i
    public final void onError(FiveAdErrorCode fiveAdErrorCode) {
        ((LineRewardedAd$loadRtbAd$1) this.delegate).onError(fiveAdErrorCode);
    }
}
