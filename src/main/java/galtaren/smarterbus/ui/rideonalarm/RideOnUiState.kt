/*
 * Ride-on screen state: Loading, Empty, or Success carrying a parsed item.
 */
package galtaren.smarterbus.ui.rideonalarm

import galtaren.smarterbus.data.item.FavoriteAndHistoryItem

sealed interface RideOnUiState {
    data object Loading : RideOnUiState {
        override fun asSuccess(): Success? = null
    }

    data object Empty : RideOnUiState {
        override fun asSuccess(): Success? = null
    }

    data class Success(val item: FavoriteAndHistoryItem) : RideOnUiState {
        override fun asSuccess(): Success? = this
    }

    /**
     * Yields this only for Success and null otherwise, sparing callers a type check.
     */
    fun asSuccess(): Success?
}
