/*
 * Accepts any file name that starts with "event", case-sensitively, ignoring the directory.
 */
package com.talrevia.mapsdk;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("event");
    }
}
