/*
 * Makes one call on its stored target, chosen by kind. 0 passes it to QueryInterceptorStatement.g,
 * 1 passes it to deferred.a.a, and any other value treats it as an AdlibLoadHost and reports
 * NetworkError.INTERSTITIAL_ERROR to its listener.
 */
package com.talrevia.mapsdk;

import androidx.room.QueryInterceptorStatement;

import com.garrinia.adlib.AdlibInterstitialAdListener;

public final class DispatchRunnableV3 implements Runnable {

    public final int kind;
    public final Object target;

    public DispatchRunnableV3(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                QueryInterceptorStatement.g((QueryInterceptorStatement)target);
                break;
            case 1:
                com.naver.ads.internal.deferred.a.a((com.naver.ads.internal.deferred.a)target);
                break;
            // The host's listener must be an AdlibInterstitialAdListener, or the cast throws
            // before any error is reported.
            default:
                ((AdlibInterstitialAdListener)((AdlibLoadHost)target).listener).a(NetworkError.INTERSTITIAL_ERROR);
                break;
        }
    }
}
