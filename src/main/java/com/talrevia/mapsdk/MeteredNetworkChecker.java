/*
 * Reports whether the active network is metered, and answers false when the connectivity lookup or
 * call fails.
 */
package com.talrevia.mapsdk;

import android.content.Context;
import android.net.ConnectivityManager;

public final class MeteredNetworkChecker {
    public final Context context;

    static {
        MeteredNetworkChecker.class.toString();
    }

    public MeteredNetworkChecker(Context context) {
        this.context = context;
    }

    public final boolean isMetered() {
        boolean metered;
        // Catching Throwable covers both a null service and a denied permission, and either is
        // reported as not metered.
        try {
            metered = ((ConnectivityManager) this.context.getSystemService("connectivity")).isActiveNetworkMetered();
        } catch (Throwable unused) {
            metered = false;
        }
        return metered;
    }
}
