/*
 * Builds one FiveCacheDirectory from a directory, a name and a network logger at construction and
 * keeps it in a final field.
 */
package com.talrevia.mapsdk;

import java.io.File;

public final class FileStoreHolder {
    public final FiveCacheDirectory storage;

    public FileStoreHolder(File file, String name, NetworkLogger networkLogger) {
        FiveCacheDirectory fiveCacheDirectory = new FiveCacheDirectory(file, name, networkLogger);
        this.storage = fiveCacheDirectory;
    }
}
