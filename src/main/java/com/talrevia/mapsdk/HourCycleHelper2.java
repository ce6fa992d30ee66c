package com.talrevia.mapsdk;

import android.icu.text.DateFormat;

/**
 * Returns the ordinal of the 24-hour value in ICU's HourCycle enum.
 */
public final class HourCycleHelper2 {

    public static int getHourCycleOrdinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_24.ordinal();
    }

}
