/*
 * Runnable whose only action is to call the static s.e() each time it runs.
 */
package com.talrevia.mapsdk;

import com.inmobi.media.s;

public final class LibraryCleanupTask implements Runnable {
    @Override
    public final void run() {
        s.e();
    }
}
