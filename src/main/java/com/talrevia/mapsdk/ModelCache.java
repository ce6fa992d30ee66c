package com.talrevia.mapsdk;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayDeque;

/**
 * Cache of up to 500 entries.
 *
 * @param <A> The type of the wrapped key values.
 * @param <B> The type of the cached values.
 */
public final class ModelCache<A, B> {
    /**
     * The 500 limit in the class doc is the size passed to this cache.
     */
    public final com.bumptech.glide.util.LruCache cache = new com.bumptech.glide.util.LruCache(500L);

    /** Key wrapping a value; instances are taken from a shared pool when available. */
    @VisibleForTesting
    public static final class PooledKey<A> {
        /**
         * Starts with capacity 0. Every access must lock on POOL itself, as obtain does.
         */
        public static final ArrayDeque<PooledKey<?>> POOL =
                new ArrayDeque<>(0);
        public A value;

        public static <A> PooledKey<A> obtain(A value) {
            PooledKey<A> result;
            synchronized (POOL) {
                // poll returns null on an empty pool, so a fresh key is made below.
                result = (PooledKey<A>) POOL.poll();
            }
            if (result == null) {
                result = new PooledKey<>();
            }
            result.value = value;
            return result;
        }

        @Override
        public final boolean equals(Object o) {
            if (o instanceof PooledKey) {
                PooledKey<?> other = (PooledKey<?>) o;
                // Both equals and hashCode dereference value, so a key holding null throws
                // NullPointerException when compared or hashed.
                return value.equals(other.value);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return value.hashCode();
        }
    }
}
