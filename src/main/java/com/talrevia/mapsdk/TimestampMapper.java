/*
 * Maps a Long to an Object through a static PreferenceUtils helper; a non-Long input throws
 * ClassCastException.
 */
package com.talrevia.mapsdk;

import androidx.arch.core.util.Function;
import androidx.work.impl.utils.PreferenceUtils;

public final class TimestampMapper implements Function {
    @Override
    public final Object apply(Object longObj) {
        return PreferenceUtils.a((Long) longObj);
    }
}
