/*
 * Value key whose equality and hash use key, tag, column and row but ignore enabled, so two keys
 * that differ only in enabled are equal and share one hash-map entry.
 */
package com.talrevia.mapsdk;

import java.util.Objects;

public final class CacheKey {
    public final String key;
    public final String tag;
    public final int columnIndex;
    public final int rowIndex;
    public final boolean enabled;

    public CacheKey(String key, String tag, int columnIndex, int rowIndex, boolean enabled) {
        this.key = key;
        this.tag = tag;
        this.columnIndex = columnIndex;
        this.rowIndex = rowIndex;
        this.enabled = enabled;
    }

    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) other;
        // key must be non-null here, while tag may be null and two null tags match.
        if (this.key.equals(cacheKey.key) && Objects.equals(this.tag, cacheKey.tag) && this.columnIndex == cacheKey.columnIndex && this.rowIndex == cacheKey.rowIndex) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int hashCombine = ListenerEvents.hashCombine(31, 31, this.key);
        String tag = this.tag;
        // A null tag adds 0; the result is ((h + tagHash) * 31 + column) * 31 + row, so column 2
        // and row 3 give (h + tagHash) * 961 + 65.
        return ((hashCombine + (tag == null ? 0 : tag.hashCode())) * 31 + this.columnIndex) * 31 + this.rowIndex;
    }
}
