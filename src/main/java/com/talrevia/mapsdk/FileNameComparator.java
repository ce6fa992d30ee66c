/*
 * Orders files by name in descending order, because it compares the second file's name against the
 * first file's name.
 */
package com.talrevia.mapsdk;

import java.io.File;
import java.util.Comparator;

public final class FileNameComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        File file1 = (File) o1;
        return ((File) o2).getName().compareTo(file1.getName());
    }
}
