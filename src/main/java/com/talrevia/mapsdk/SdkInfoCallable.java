/*
 * Returns the result of the static a1.q() on each call, as a raw Callable for executor use.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.Callable;

public final class SdkInfoCallable implements Callable {

    @Override
    public final Object call() {
        return com.naver.gfpsdk.internal.a1.q();
    }
}
