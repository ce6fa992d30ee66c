/*
 * Adapts a FavoriteItemComparator function to java.util.Comparator. It casts both arguments to
 * FavoriteAndHistoryItem and turns the function's Number result into an int.
 */
package com.talrevia.mapsdk;

import java.util.Comparator;

import galtaren.smarterbus.data.item.FavoriteAndHistoryItem;

public final class InvokingComparator implements Comparator {
    public final FavoriteItemComparator comparatorFunction;

    public InvokingComparator(FavoriteItemComparator comparatorFunction) {
        this.comparatorFunction = comparatorFunction;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Elements of any other type fail with a ClassCastException.
        return ((Number) comparatorFunction.invoke((FavoriteAndHistoryItem) a, (FavoriteAndHistoryItem) b)).intValue();
    }
}
