/*
 * Wraps the static call Fc.b in a Runnable that holds no state.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.Fc;

final public class FcFlushRunnable implements Runnable {
    @Override
    public final void run() {
        Fc.b();
    }
}
