package com.talrevia.mapsdk;

import android.icu.text.DateFormat;

/** Java helper for the android.icu DateFormat API. */
public final class DateFormatHelper {

    public static int hourCycle11Ordinal() {
        // The result is the constant's zero-based position in the HourCycle declaration.
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }
}
