package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * A Glide ResourceTranscoder whose input and output types are the same: transcode returns the
 * given resource unchanged and ignores the options. IDENTITY is one shared instance with no state.
 */
public final class IdentityResourceTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    public static final IdentityResourceTranscoder<?> IDENTITY = new IdentityResourceTranscoder<>();

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode,
                                 @NonNull com.bumptech.glide.load.Options options) {
        return toTranscode;
    }
}
