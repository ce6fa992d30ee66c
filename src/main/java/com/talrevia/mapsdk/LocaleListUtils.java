/*
 * Tells whether a locale list equals a given object, using LocaleList.equals.
 */
package com.talrevia.mapsdk;

import android.os.LocaleList;

public final class LocaleListUtils {

    public static boolean isEqualLocale(final Object recent, final LocaleList appLocales) {
        return appLocales.equals(recent);
    }

}
