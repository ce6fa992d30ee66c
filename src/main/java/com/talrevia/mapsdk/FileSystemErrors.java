/*
 * A static helper that returns a new FileSystemException, passing the given text as its single
 * file argument.
 */
package com.talrevia.mapsdk;

import java.nio.file.FileSystemException;

public final class FileSystemErrors {
    public static FileSystemException createFileSystemException(String errorText) {
        return new FileSystemException(errorText);
    }
}
