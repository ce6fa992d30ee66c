/*
 * Runnable that calls the static AnalyticsClient.b() each time it runs.
 */
package com.talrevia.mapsdk;

import com.vungle.ads.AnalyticsClient;

public final class AnalyticsFlushRunnable implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        AnalyticsClient.b();
    }
}
