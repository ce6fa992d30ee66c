/*
 * Runnable whose run only calls the static Ea.c.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.Ea;

public final class SdkInitRunnable implements Runnable {
    @Override
    public final void run() {
        Ea.c();
    }
}
