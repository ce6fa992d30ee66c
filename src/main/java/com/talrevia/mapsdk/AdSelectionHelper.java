/*
 * Casts the given object to AdSelectionManager and discards the result, so a non-null object of
 * another type throws ClassCastException.
 */
package com.talrevia.mapsdk;

import android.adservices.adselection.AdSelectionManager;

public final class AdSelectionHelper {
    public static void castToAdSelectionManager(Object value) {
        AdSelectionManager manager = (AdSelectionManager) value;
    }
}
