/*
 * Wraps the static call j5.c in a Runnable that holds no state.
 */
package com.talrevia.mapsdk;

final public class InMobiFlushTask implements Runnable {
    @Override
    public final void run() {
        com.inmobi.media.j5.c();
    }
}
