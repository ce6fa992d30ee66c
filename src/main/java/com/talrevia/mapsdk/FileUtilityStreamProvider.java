/*
 * Adapts FileUtility's static stream creation to FileUtility.ObjectInputStreamProvider, so a
 * caller holding this provider gets the stream that method builds from the given input.
 */
package com.talrevia.mapsdk;

import com.vungle.ads.internal.util.FileUtility;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * Provides object input streams through {@link FileUtility}.
 */
public final class FileUtilityStreamProvider implements FileUtility.ObjectInputStreamProvider {

    @Override
    public ObjectInputStream provideObjectInputStream(InputStream inputStream) throws IOException {
        // Any IOException from the delegate reaches the caller unchanged.
        return FileUtility.a(inputStream);
    }
}
