/*
 * Returns the current default locale used for formatting numbers and dates.
 */
package com.talrevia.mapsdk;

import java.util.Locale;

public final class LocaleUtils {
    public static Locale getFormatLocale() {
        return Locale.getDefault(Locale.Category.FORMAT);
    }
}
