/*
 * Returns the locale at index 0, the first entry of the list.
 */
package com.talrevia.mapsdk;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleHelper {
    public static Locale getPrimaryLocale(LocaleList localeList) {
        return localeList.get(0);
    }
}
