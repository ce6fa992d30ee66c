/*
 * Switches an ICU DateFormat in place to the capitalization used for standalone text.
 */
package com.talrevia.mapsdk;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;

public final class DateFormatHelper2 {
    public static void setStandaloneCapitalization(DateFormat dateFormat) {
        dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
    }
}
