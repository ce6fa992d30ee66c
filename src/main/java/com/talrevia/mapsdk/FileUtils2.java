/*
 * File helpers: a cached US-ASCII charset and a recursive delete that empties a directory tree.
 */
package com.talrevia.mapsdk;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public final class FileUtils2 {
    public static final Charset ASCII_CHARSET;

    static {
        ASCII_CHARSET = Charset.forName("US-ASCII");
        Charset.forName("UTF-8");
    }

    /**
     * Deletes the contents but not the directory itself; the first failed delete throws
     * IOException and leaves later entries in place.
     */
    public static void deleteRecursively(File file) throws IOException {
        File[] children = file.listFiles();
        // listFiles gives null for a non-directory or an I/O error, and either case becomes an
        // IOException.
        if (children == null) {
            throw new IOException(LogMessageHelper.appendFilePath(file, "not a readable directory: "));
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // A child directory is emptied first so that its own delete below can succeed.
                deleteRecursively(child);
            }
            if (!child.delete()) {
                throw new IOException(LogMessageHelper.appendFilePath(child, "failed to delete file: "));
            }
        }
    }
}
