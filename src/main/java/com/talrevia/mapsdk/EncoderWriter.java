package com.talrevia.mapsdk;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.engine.cache.DiskCache;

/**
 * Bundles an encoder with its data and options; all three are final and fixed at construction.
 */
public final class EncoderWriter<DataType> implements DiskCache.Writer {

    public final Encoder<DataType> encoder;
    public final DataType data;
    public final LoadOptions options;

    public EncoderWriter(Encoder<DataType> encoder, DataType data, LoadOptions options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }
}
