/*
 * Each call returns the result of com.naver.ads.internal.p.k() unchanged.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

public final class ProviderCallable implements Callable {
    @Override
    public final Object call() {
        return com.naver.ads.internal.p.k();
    }
}
