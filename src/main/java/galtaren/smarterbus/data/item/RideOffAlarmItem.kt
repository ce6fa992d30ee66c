/*
 * Serializable holder of a favorite-and-history item and a ride-on bus stop, both left nullable
 * and mutable after construction.
 */
package galtaren.smarterbus.data.item

import java.io.Serializable

class RideOffAlarmItem(item: FavoriteAndHistoryItem, busStop: BusStopItem): Serializable {

    var favoriteAndHistoryItem: FavoriteAndHistoryItem? = item
    var rideOnBusStopItem: BusStopItem? = busStop
}
