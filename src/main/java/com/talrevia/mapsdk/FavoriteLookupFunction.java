/*
 * Kotlin one-argument function that casts its argument to String and returns the result of
 * FavoriteData.matchesFavoriteId for the stored index.
 */
package com.talrevia.mapsdk;

import kotlin.jvm.functions.Function1;

import galtaren.smarterbus.data.FavoriteData;

public final class FavoriteLookupFunction implements Function1 {

    public final int favoriteIndex;

    public FavoriteLookupFunction(final int favoriteIndex) {
        this.favoriteIndex = favoriteIndex;
    }

    @Override
    public final Object invoke(final Object favoriteId) {
        return FavoriteData.matchesFavoriteId(favoriteIndex, (String) favoriteId);
    }
}
