/*
 * Accepts any name that begins with "aqs.", case-sensitively, whatever the directory.
 */
package com.talrevia.mapsdk;

import java.io.File;
import java.io.FilenameFilter;

public final class AqsFileFilter implements FilenameFilter{

    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith("aqs.");
    }
}
