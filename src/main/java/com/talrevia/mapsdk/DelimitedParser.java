/*
 * Holds two Guava splitters, one on ':' and one on '*', along with a cursor index, an item list
 * and a count. A nested Record pairs a long with an int.
 */
package com.talrevia.mapsdk;

import com.google.common.base.Splitter;

import java.util.ArrayList;

@Deprecated
public final class DelimitedParser {
    /**
     * Guava Splitter instances are immutable, so these shared static ones can be used from any
     * thread.
     */
    public static final Splitter COLON_SPLITTER = Splitter.on(':');
    public static final Splitter STAR_SPLITTER = Splitter.on('*');
    public int index = 0;
    public final ArrayList items = new ArrayList();
    public int totalCount;

    public static final class Record {
        public final long frameRateLimitTs;
        public final int measuredRetryCount;

        public Record(long frameRateLimitTs, int measuredRetryCount) {
            this.frameRateLimitTs = frameRateLimitTs;
            this.measuredRetryCount = measuredRetryCount;
        }
    }
}
