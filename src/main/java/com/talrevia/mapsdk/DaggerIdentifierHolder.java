/*
 * Implements CurrentTimeProvider by returning System.currentTimeMillis on every call.
 */
package com.talrevia.mapsdk;

import com.google.firebase.crashlytics.internal.common.CurrentTimeProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class DaggerIdentifierHolder implements CurrentTimeProvider {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public long getCurrentTimeMillis() {
        // This is wall-clock time, so it can jump when the device clock is changed; it is not
        // monotonic.
        return System.currentTimeMillis();
    }
}
