/*
 * Supplies wall-clock time in milliseconds since the Unix epoch as the transport runtime's Clock.
 */
package com.talrevia.mapsdk;

import com.google.android.datatransport.runtime.time.Clock;

public final class SystemClock2 implements Clock {
    @Override // com.google.android.datatransport.runtime.time.Clock
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
