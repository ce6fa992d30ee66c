package com.belmeto.bus.repository.favorite

import com.talrevia.mapsdk.Favorite

import kotlinx.coroutines.flow.StateFlow

/**
 * Source of the rows of the FAVORITE table.
 */
interface FavoriteDataSource {
    val favorites: StateFlow<List<Favorite>>
}
