/*
 * A factory function that builds a new DetailRouteAdapter from the fragment's current state on
 * each call. It passes in the fragment's bus-stop click, favorite click and view-info handlers as
 * method references.
 */
package galtaren.smarterbus.ui.route

import galtaren.smarterbus.data.Data
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.ui.adapter.DetailRouteAdapter

class DetailRouteAdapterProvider(
    private val fragment: DetailRouteFragment
) : () -> DetailRouteAdapter {

    override fun invoke(): DetailRouteAdapter {
        val data = fragment.data
        val carArrivalInfoId = fragment.stopId
        // This throws if busRouteItem is still null, so the provider must only be invoked once the
        // fragment has its route item.
        val routeItem = fragment.busRouteItem!!
        val clickCallback = fragment::onBusStopItemClick
        val favoriteCallback = fragment::onBusStopItemFavoriteClick
        val infoProvider = fragment::viewInfoProvider
        return DetailRouteAdapter(
            data = data,
            carArrivalInfoId = carArrivalInfoId,
            routeItem = routeItem,
            clickCallback = clickCallback,
            favoriteCallback = favoriteCallback,
            infoProvider = infoProvider

        )
    }
}
