/*
 * Runs one of three deferred callbacks chosen by opcode; each one receives the single stored
 * target, cast to the type that branch expects.
 */
package com.talrevia.mapsdk;

import androidx.room.QueryInterceptorStatement;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.garrinia.adlib.AdlibInterstitialAdListener;

public final class CallbackRunnable3 implements Runnable {
    public final int opcode;
    public final Object target;

    /**
     * Takes the target before the opcode, unlike the other task classes here.
     */
    public CallbackRunnable3(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (opcode) {
            case 0: {
                QueryInterceptorStatement.i((QueryInterceptorStatement) target);
                break;
            }
            case 1: {
                // Case 1 expects an AdlibLoadHost whose listener field holds an
                // AdlibInterstitialAdListener, and passes AdlibError.LOAD_FAILURE to that
                // listener's a.
                AdlibLoadHost loadHost = (AdlibLoadHost) target;
                AdlibInterstitialAdListener interstitialAdListener =
                        ((AdlibInterstitialAdListener)loadHost.listener);

                interstitialAdListener.a(AdlibError.LOAD_FAILURE);
                break;
            }
            default: {
                com.ironsource.zr.j((IronSourceError) target);
                break;
            }
        }
    }
}
