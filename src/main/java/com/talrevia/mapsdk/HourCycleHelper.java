/*
 * Returns the ordinal position of HourCycle.HOUR_CYCLE_23 within its ICU enum.
 */
package com.talrevia.mapsdk;

import android.icu.text.DateFormat;

public final class HourCycleHelper {

    public static int getHourCycleOrdinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }
}
