/*
 * Builds a relative Path that starts at "..", so the parts {"a", "b"} give ../a/b on a Unix-like
 * file system.
 */
package com.talrevia.mapsdk;

import java.nio.file.Path;
import java.nio.file.Paths;

public final class PathUtils {
    public static Path buildParentPath(final String[] array) {
        return Paths.get("..", array);
    }
}
