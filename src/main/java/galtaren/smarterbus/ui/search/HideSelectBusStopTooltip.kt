/*
 * Deletes the stored preference keyed by the select-bus-stop tooltip type through the view model's
 * preference use case.
 */
package galtaren.smarterbus.ui.search

import galtaren.smarterbus.domain.pref.entity.FavoriteTooltipType

internal suspend fun SearchViewModel.hideSelectBusStopTooltip(shown: Boolean) {
    preferenceUsecase.deletePreference(FavoriteTooltipType.SELECT_BUS_STOP.value)
}
