/*
 * Deletes the stored preference keyed by the search tooltip type, via the view model's preference
 * use case.
 */
package galtaren.smarterbus.ui.search

import galtaren.smarterbus.domain.pref.entity.FavoriteTooltipType

internal suspend fun SearchViewModel.hideSearchTooltip(shown: Boolean) {
    preferenceUsecase.deletePreference(FavoriteTooltipType.SEARCH.value)
}
