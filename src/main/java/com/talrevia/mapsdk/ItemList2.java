/*
 * Pairs an int value with an ArrayList of items, both fixed at construction.
 */
package com.talrevia.mapsdk;

public final class ItemList2 {
    public final java.util.ArrayList items;
    public final int value;

    public ItemList2(int value, java.util.ArrayList items) {
        this.value = value;
        this.items = items;
    }
}
