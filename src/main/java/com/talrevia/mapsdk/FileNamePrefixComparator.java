package com.talrevia.mapsdk;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files by the first CrashlyticsEventStore.maxEventCount characters of their names. Each
 * name must be at least that long, or substring throws.
 */
public final class FileNamePrefixComparator implements Comparator {

    @Override
    public final int compare(final Object first, final Object second) {
        final File file1 = (File) first;
        final File file2 = (File) second;
        return file1.getName().substring(0, CrashlyticsEventStore.maxEventCount)
                .compareTo(file2.getName().substring(0, CrashlyticsEventStore.maxEventCount));
    }
}
