/*
 * State is either Loading or Success, and Success holds an untyped list, its display type and a
 * version number.
 */
package galtaren.smarterbus.ui.main

import galtaren.smarterbus.domain.pref.entity.MainFavoriteUiType

sealed interface MainFavoriteUiState {
    data class Success(
        val favorites: ArrayList<*>,
        val uiType: MainFavoriteUiType,
        val version: Long
    ) : MainFavoriteUiState
    data object Loading : MainFavoriteUiState
}
