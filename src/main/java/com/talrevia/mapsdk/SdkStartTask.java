/*
 * Runnable that only calls the static Ea.a() when run.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.Ea;

public final class SdkStartTask implements Runnable {
    @Override
    public final void run() {
        Ea.a();
    }
}
