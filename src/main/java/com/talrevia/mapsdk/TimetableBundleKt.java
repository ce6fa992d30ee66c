/*
 * Reads the "timetable" TimetableInfo from a Bundle through the typed getParcelable, which returns
 * null when the key is absent.
 */
package com.talrevia.mapsdk;

import android.os.Bundle;

import galtaren.smarterbus.data.TimetableInfo;

public final class TimetableBundleKt {
    public static final Object getTimetable(Bundle bundle) {
        return bundle.getParcelable("timetable", TimetableInfo.class);
    }
}
