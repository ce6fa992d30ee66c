/*
 * A Runnable whose kind picks one of two actions when it runs. Kind 0 passes target and a Runnable
 * argument to g.p. Any other kind reports an initialization failure to an AdlibSdk listener.
 */
package com.talrevia.mapsdk;

import com.garrinia.adlib.AdlibSdk;

/** @noinspection rawtypes, unused, deprecation*/
public final class DispatchRunnable41 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DispatchRunnable41(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: com.applovin.impl.mediation.g.p((com.applovin.impl.mediation.g) target, (Runnable) argument); return;
            // Every kind other than 0 lands here, so target must be an SdkInitListener and
            // argument an Exception, or the casts throw ClassCastException.
            default: {
                NetworkError baseError = NetworkError.INIT_FAILED;

                StringBuilder sb = new StringBuilder("Initialization failed : ");
                // The text handed to NetworkError comes from ExceptionMessages.append, given the
                // exception and this builder that starts with the fixed prefix.
                String str = ExceptionMessages.append((java.lang.Exception) argument, sb);

                NetworkError networkError = new NetworkError(baseError, str);
                ((AdlibSdk.SdkInitListener) target).a(networkError);
                return;
            }
        }
    }
}
