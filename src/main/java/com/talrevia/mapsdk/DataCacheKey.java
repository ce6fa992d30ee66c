/*
 * Glide cache key that combines a source key and a signature. Both feed the disk-cache digest,
 * source first and then signature, and equality and hash code depend on both keys.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class DataCacheKey implements Key {

    public final Key sourceKey;
    public final Key signature;

    public DataCacheKey(Key sourceKey, Key signature) {
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Order matters here: swapping the two calls changes the digest and therefore the disk
        // cache entry.
        this.sourceKey.updateDiskCacheKey(messageDigest);
        this.signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public boolean equals(Object other) {
        return (other instanceof DataCacheKey)
                && this.sourceKey.equals(((DataCacheKey) other).sourceKey)
                && this.signature.equals(((DataCacheKey) other).signature);
    }

    @Override
    public int hashCode() {
        // Source hash 2 and signature hash 5 give 2*31+5 = 67.
        return this.signature.hashCode() + (this.sourceKey.hashCode() * 31);
    }

    @Override
    public String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }
}
