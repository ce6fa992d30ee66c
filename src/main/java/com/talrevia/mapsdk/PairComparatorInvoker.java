package com.talrevia.mapsdk;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

import galtaren.smarterbus.ui.adapter.FavoriteRouteAdapter;

/**
 * Adapts a Comparator into a two-argument function; both arguments must be Pair, compared by
 * FavoriteRouteAdapter.compareByRoute.
 */
public final class PairComparatorInvoker implements Function2 {

    public final Comparator comparator;

    public PairComparatorInvoker(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        return FavoriteRouteAdapter.compareByRoute(this.comparator, (Pair) first, (Pair) second);
    }
}
