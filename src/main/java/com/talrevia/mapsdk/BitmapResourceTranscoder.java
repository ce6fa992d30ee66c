/*
 * Glide transcoder that wraps a decoded resource in a BitmapDrawableResource built with the stored
 * Resources.
 */
package com.talrevia.mapsdk;

import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class BitmapResourceTranscoder implements ResourceTranscoder {
    /**
     * Held as Object and only cast at transcode time, so a value that is not a Resources fails
     * with ClassCastException on the first transcode, not at construction.
     */
    public final Object resources;

    public BitmapResourceTranscoder(Object resources) {
        this.resources = resources;
    }

    @Override // com.bumptech.glide.load.resource.transcode.ResourceTranscoder
    @Nullable
    public Resource transcode(@NonNull Resource resource, @NonNull Options loadOptions) {
        if (resource == null) {
            return null;
        }
        return new BitmapDrawableResource((Resources) this.resources, resource);
    }
}
