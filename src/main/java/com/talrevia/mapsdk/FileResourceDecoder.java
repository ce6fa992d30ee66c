package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;
import java.io.IOException;

/**
 * Glide decoder that wraps a File source in a FileResource without reading the file, and it
 * ignores the requested width, height and options.
 */
public final class FileResourceDecoder implements ResourceDecoder {

    @Override
    public final boolean handles(@NonNull Object source, @NonNull com.bumptech.glide.load.Options options) throws IOException {
        File file = (File) source;
        // Every File is accepted, but the cast throws ClassCastException if a non-File object is
        // passed.
        return true;
    }

    @Override
    public final Resource decode(@NonNull Object source, int width, int height, @NonNull com.bumptech.glide.load.Options options) throws IOException {
        File file = (File) source;
        return new FileResource(file);
    }
}
