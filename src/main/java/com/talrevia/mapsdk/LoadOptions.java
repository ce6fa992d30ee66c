/*
 * Glide cache key built on a map from Option to value. Equality and hash come from the map, and b
 * writes every entry into a MessageDigest in map index order.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;

import java.security.MessageDigest;

public final class LoadOptions implements Key {
    public final HashCachedArrayMap values = new HashCachedArrayMap<>();

    @Override
    public final void b(@NonNull MessageDigest messageDigest) {
        for (int i = 0; i < this.values.size(); i++) {
            Option option = (Option) this.values.keyAt(i);
            Object valueAt = this.values.valueAt(i);
            Option.CacheKeyUpdater cacheKeyUpdater = option.b;
            // d is computed once from c.getBytes(Key.a) and stored on the option, so each later
            // digest reuses those bytes.
            if (option.d == null) {
                option.d = option.c.getBytes(Key.a);
            }
            cacheKeyUpdater.a(option.d, valueAt, messageDigest);
        }
    }

    @Nullable
    public final <T> T getValue(@NonNull Option<T> option) {
        // An option missing from the map yields option.a instead of null. An option stored with a
        // null value returns null, because containsKey is checked first.
        return this.values.containsKey(option) ? (T) this.values.get(option) : option.a;
    }

    @Override
    public final boolean equals(Object o) {
        // Any object that is not a LoadOptions, including null, compares unequal.
        if (o instanceof LoadOptions) {
            return this.values.equals(((LoadOptions) o).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + '}';
    }
}
