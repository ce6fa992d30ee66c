/*
 * CompleteCallback adapter that, when a Deferred completes, passes the stored Caller.Callback, the
 * BaseCaller and that Deferred to the static BaseCaller.a.
 */
package com.talrevia.mapsdk;

import com.naver.ads.deferred.CompleteCallback;
import com.naver.ads.deferred.Deferred;
import com.naver.ads.network.BaseCaller;
import com.naver.ads.network.Caller;

public final class CallerCompleteCallback implements CompleteCallback {
    public final Caller.Callback callback;
    public final BaseCaller caller;

    /**
     * The constructor takes the caller first and the callback second.
     */
    public CallerCompleteCallback(BaseCaller baseCaller, Caller.Callback callback) {
        this.callback = callback;
        this.caller = baseCaller;
    }

    @Override // com.naver.ads.deferred.CompleteCallback
    public final void onComplete(Deferred deferred) {
        BaseCaller.a(this.callback, this.caller, deferred);
    }
}
