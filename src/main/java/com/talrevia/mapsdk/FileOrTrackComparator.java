/*
 * Compares two values in a mode fixed by kind: kind 0 orders File objects newest first by
 * last-modified time. Other kinds cast both values to Integer and return 0.
 */
package com.talrevia.mapsdk;

import java.io.File;
import java.util.Comparator;

public final class FileOrTrackComparator implements Comparator {

    public final int kind;

    public FileOrTrackComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                // Compares second against first. For example, first modified at 100 and second at
                // 200 gives Long.compare(200, 100) = 1, placing the newer file first.
                return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
            default:
                Integer firstValue = (Integer) first;
                Integer secondValue = (Integer) second;
                return 0;
        }
    }
}
