/*
 * Glide disk-cache writer that holds an encoder, the data to encode and the encoding options until
 * the cache supplies a target file.
 */
package com.talrevia.mapsdk;

import java.io.File;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.cache.DiskCache;

public final class EncoderWriter<DataType> implements DiskCache.Writer {

    public final Encoder<DataType> encoder;
    public final DataType data;
    public final Options options;

    public EncoderWriter(Encoder<DataType> encoder, DataType data, Options options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    @Override
    public final boolean write(@NonNull File file) {
        // The encoder's boolean goes straight back to the disk cache, which uses it to tell
        // whether the file was written.
        return this.encoder.encode(this.data, file, this.options);
    }
}
