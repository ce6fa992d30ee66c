/*
 * Keeps ResourceDecoder entries grouped under named buckets and remembers the order in which
 * bucket names first appeared. getOrCreateEntries registers a bucket and returns its live list,
 * which callers fill with DecoderEntry objects. getRegisteredResourceClasses walks the buckets in
 * that order to list which resource classes can be decoded from a given data class. Both methods
 * lock on the registry, so they do not interleave.
 */
package com.talrevia.mapsdk;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class DecoderRegistry {

    public final ArrayList bucketNames = new ArrayList();
    public final HashMap entriesByBucket = new HashMap();

    @NonNull
    public final synchronized List<DecoderEntry<?, ?>> getOrCreateEntries(@NonNull String bucket) {

        // A repeated name is not added twice, so bucketNames keeps first-seen order.
        if (!this.bucketNames.contains(bucket)) {
            this.bucketNames.add(bucket);
        }
        List decoderEntries = (List)this.entriesByBucket.get(bucket);
        if (decoderEntries == null) {
            decoderEntries = new ArrayList();
            this.entriesByBucket.put(bucket, decoderEntries);
        }


        // The stored list itself is returned, so entries added to it show up in later lookups.
        return decoderEntries;
    }

    public DecoderRegistry() {}

    @NonNull
    public final synchronized ArrayList getRegisteredResourceClasses(@NonNull Class dataClass, @NonNull Class resourceClass) {
        ArrayList resourceClasses = new ArrayList();
        Iterator bucketIterator = this.bucketNames.iterator();

        while(bucketIterator.hasNext()) {
            String bucket = (String)bucketIterator.next();
            List entries = (List)this.entriesByBucket.get(bucket);
            if (entries == null) {
                continue;
            }

            Iterator entryIterator = entries.iterator();

            while(entryIterator.hasNext()) {
                DecoderEntry entry = (DecoderEntry)entryIterator.next();
                // Example: an InputStream-to-Bitmap entry matches a query for FileInputStream and
                // Object, because InputStream accepts FileInputStream and Object accepts Bitmap.
                // The contains check keeps each class once, at its first position.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                        && !resourceClasses.contains(entry.resourceClass)) {
                    resourceClasses.add(entry.resourceClass);
                }
            }
        }
        return resourceClasses;
    }

    public static final class DecoderEntry<T, R> {

        public final Class<T> dataClass;
        public final Class<R> resourceClass;
        public final ResourceDecoder<T, R> decoder;

        public DecoderEntry(@NonNull Class<T> dataClass, @NonNull Class<R> resourceClass, ResourceDecoder<T, R> decoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.decoder = decoder;
        }
    }
}
