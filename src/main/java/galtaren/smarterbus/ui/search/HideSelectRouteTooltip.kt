/*
 * Deletes the stored preference keyed by the select-route tooltip type through the view model's
 * preference use case.
 */
package galtaren.smarterbus.ui.search

import galtaren.smarterbus.domain.pref.entity.FavoriteTooltipType

internal suspend fun SearchViewModel.hideSelectRouteTooltip(shown: Boolean) {
    preferenceUsecase.deletePreference(FavoriteTooltipType.SELECT_ROUTE.value)
}
