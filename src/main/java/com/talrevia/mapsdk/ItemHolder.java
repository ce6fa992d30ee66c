/*
 * Immutable triple tying an index to an ItemSource and a CacheKey target, all set once in the
 * constructor.
 */
package com.talrevia.mapsdk;

public final class ItemHolder {
    public final int index;
    public final ItemSource source;
    public final CacheKey target;

    public ItemHolder(int index, ItemSource source, CacheKey target) {
        this.index = index;
        this.source = source;
        this.target = target;
    }
}
