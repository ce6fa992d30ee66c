/*
 * Opts the given view out of the system's automatic force-dark recoloring.
 */
package com.talrevia.mapsdk;

import android.view.View;

public final class ForceDarkUtils {
    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }
}
