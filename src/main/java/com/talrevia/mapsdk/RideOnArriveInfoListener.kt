/*
 * Turns an arrival-info result into a ride-on UI state for the view model's session. Only the
 * first item counts: Success with a new FavoriteAndHistoryItem built from it when its route has a
 * valid arrival item, otherwise Empty, also for an empty list. Nothing is delivered when session
 * is null.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.item.FavoriteAndHistoryItem
import galtaren.smarterbus.data.item.hasValidArrivalItem
import galtaren.smarterbus.ui.rideonalarm.RideOnAlarmViewModel
import galtaren.smarterbus.ui.rideonalarm.RideOnUiState

class RideOnArriveInfoListener(val viewModel: RideOnAlarmViewModel) : BusData.GetArriveInfoListener {
    override fun onComplete(itemList: List<FavoriteAndHistoryItem>) {
        val favoriteAndHistoryItem = itemList.firstOrNull()
        viewModel.session?.invoke(
            favoriteAndHistoryItem?.let {
                if (it.busRouteItem.hasValidArrivalItem()) {
                    RideOnUiState.Success(
                        FavoriteAndHistoryItem(it)
                    )
                } else {
                    RideOnUiState.Empty
                }
            } ?: RideOnUiState.Empty
        )
    }
}
