/*
 * Converts the duration to milliseconds and passes it, boxed as a Long, to l4.a with the key; for
 * example, 5 SECONDS becomes 5000.
 */
package com.talrevia.mapsdk;

import java.util.concurrent.TimeUnit;

public final class TimedKeyFactory {
    public static com.applovin.impl.l4 fromDuration(String key, long duration, TimeUnit timeUnit) {
        return com.applovin.impl.l4.a(key, Long.valueOf(timeUnit.toMillis(duration)));
    }
}
