/*
 * A deprecated value holder pairing a timestamp with a list of labeled entries, each with a start
 * time and an end time. All fields are final. The list reference is stored as given, so later
 * changes the caller makes to that list are visible here.
 */
package com.talrevia.mapsdk;

import java.util.List;

@Deprecated
public final class TimedEntryList {
    public final List<TimedEntry> entries;
    public final long timestamp;

    public static final class TimedEntry {
        public final long endTime;
        public final String label;
        public final long startTime;

        public TimedEntry(String label, long startTime, long endTime) {
            this.label = label;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }

    /**
     * The constructor does no validation, so the list may be null and entries may have an end time
     * before their start time.
     */
    public TimedEntryList(long timestamp, List<TimedEntry> entries) {
        this.timestamp = timestamp;
        this.entries = entries;
    }
}
