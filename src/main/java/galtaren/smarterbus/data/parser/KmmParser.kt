/*
 * Converts bus repository responses into the app's stop, route, arrival and bus-position items.
 * Every arrival lookup goes through getArrivalList, which maps each route with toBusRouteItem and
 * toArriveItem; the alarm, favorite-refresh and line-list methods all reuse it. getDepthStopList
 * fetches bus locations for a route and attaches each bus to a stop chosen by findStop, and
 * getRealTimeBusList turns those stops into map bus items. Repository failures are swallowed,
 * giving an empty list or the item unchanged.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import com.talrevia.mapsdk.AppResources
import com.talrevia.mapsdk.BusArrivalRequest
import com.talrevia.mapsdk.BusArrivalResponse
import com.talrevia.mapsdk.NumberParseUtils
import com.talrevia.mapsdk.BusOnRoute
import com.talrevia.mapsdk.BusLocationRequest
import galtaren.smarterbus.utils.distance
import com.talrevia.mapsdk.BusLocationResponse
import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRealTimeBusItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.parser.param.BusStopParams
import galtaren.smarterbus.domain.bus.BusRepository
import galtaren.smarterbus.domain.bus.entity.BusSortType
import galtaren.smarterbus.domain.bus.entity.OperationStatus
import galtaren.smarterbus.domain.bus.entity.StopCompareKey
import galtaren.smarterbus.domain.bus.remote.stops.BusRunningState

class KmmParser(
    db: SQLiteDatabase,
    cityEnName: String,
    cityId: String,
    private val busRepository: BusRepository
) : BaseParser(db, cityEnName, cityId) {

    companion object {
        /**
         * A bus closer than this to its stop counts as STOPPED; the distance() results are
         * truncated with toInt before they are compared with it.
         */
        private const val BUS_STOP_RADIUS_IN_METERS = 30
    }

    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem? {
        val arrivals = getArrivalList(
            BusStopParams(item.busStopApiId, item.busStopArsId)
        )

        // Only the arrival entry for this route is kept; if the route is absent or the request
        // failed, the alarm item comes back with an empty list, never null.
        val routeItem = arrivals.firstOrNull { it.busRouteApiId == item.busRouteApiId }

        return DepthAlarmItem().apply {
            busAlarmItem.addAll(routeItem?.arriveInfo ?: emptyList())
        }
    }

    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem? {
        super.getDepthRefreshList(item)

        // Throws if the favorite list is empty. A single arrival request at the first entry's stop
        // serves every entry, so entries whose route is missing from that answer are left
        // unchanged.
        val firstRoute = item.favoriteAndHistoryItems[0].busRouteItem
        val params = BusStopParams(firstRoute.busStopApiId, firstRoute.busStopArsId)

        for (arrivalRoute in getArrivalList(params)) {
            item.favoriteAndHistoryItems
                .firstOrNull { it.busRouteItem.busRouteApiId == arrivalRoute.busRouteApiId }
                ?.also { it.busRouteItem.arriveInfo.addAll(arrivalRoute.arriveInfo) }
        }
        return item
    }

    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem? {
        // Reset before the fetch, so even the early return on failure leaves it at 0.
        item.depthIndex = 0

        val response = try {
            busRepository.fetchBusRoute(
                BusLocationRequest(
                    cityId.toInt(),
                    item.routeApiId,
                    item.routeApiId2
                )
            )
        } catch (e: Exception) {
            // On any exception, including a cityId that is not a number, the stops come back
            // without buses.
            return item
        }

        for (location in response?.busLocations.orEmpty()) {
            // With INDEX the server's position is used as is; with API_ID the stop is searched by
            // apiId, giving -1 when no stop matches.
            val index = when (location.compareKey) {
                StopCompareKey.INDEX -> location.index
                StopCompareKey.API_ID -> {
                    item.busStopItem.indexOfFirst { it.apiId == location.stopId }
                }
            }
            if (index == -1) continue

            // An index outside the stop list makes findStop return null, so that bus is skipped
            // too.
            val (stop, state) = findStop(item.busStopItem, index, location) ?: continue

            // The bus goes on the stop findStop picked, which may be a neighbour of the reported
            // one, while stopId and index still carry the reported values.
            stop.buses.add(
                BusOnRoute(
                    null,
                    location.stopId,
                    location.index,
                    location.plateNo,
                    location.isLowFloor,
                    false,
                    false,
                    location.remainSeat,
                    location.crowded,
                    state,
                    location.coordinate
                )
            )
        }
        return item
    }

    override suspend fun getLineList(item: BusStopItem): DepthRouteItem? {
        return DepthRouteItem().apply {
            busRouteItem.addAll(getArrivalList(BusStopParams(item.apiId, item.arsId)))
        }
    }

    override suspend fun getRealTimeBusList(item: BusRouteItem): DepthRealTimeBusItem? {
        return DepthRealTimeBusItem().apply {
            // getDepthStopList here returns the item on every path, including failure, so the
            // non-null assertion does not throw because of it.
            val stopItem = getDepthStopList(getStopList(item))!!
            val turnIndex = stopItem.busStopItem.indexOfFirst { it.isTurn }

            hasTurn = turnIndex != -1

            stopItem.busStopItem.forEachIndexed { index, stop ->
                stop.buses.forEach { bus ->
                    val coordinate = bus.coordinate

                    busList.add(
                        BusItem().apply {
                            // The bus's own coordinate is used when present; otherwise the bus is
                            // drawn at its stop's position.
                            val (latitude, longitude) = if (coordinate != null) {
                                coordinate.latitude to coordinate.longitude
                            } else {
                                stop.latitude to stop.longtitude
                            }

                            this.latitude = latitude
                            this.longitude = longitude
                            this.isLow = bus.isLowFloor
                            // Buses at or after the first turn stop count as up-line: with the
                            // turn at index 10, a bus on stop 12 is up-line and one on stop 9 is
                            // not; with no turn stop, none are.
                            this.isUpLine = turnIndex != -1 && index >= turnIndex
                            this.plateNo = NumberParseUtils.lastChars(4, bus.plateNo)
                            this.seat = bus.remainSeat
                            // A missing crowding value becomes 0.
                            this.crowded = bus.crowded?.value ?: 0
                        }
                    )
                }
            }
        }
    }

    private suspend fun getArrivalList(item: BusStopParams): List<BusRouteItem> {
        // The conversion of cityId also sits inside the try, so a non-numeric id yields an empty
        // list like any failed request.
        return try {
            val response = busRepository.fetchBusStops(
                BusArrivalRequest(
                    cityId.toInt(),
                    item.apiId,
                    item.arsId,
                    BusSortType.NAME
                )
            )

            response?.routes.orEmpty().map { arrival ->
                toBusRouteItem(arrival).apply { localInfoId = cityId }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    // One route's arrivals as the parsers fill them: 0 arriving soon, 1 minutes and stops, 2 a
    // scheduled departure (hour in remainMin, minute in remainStop), 4 not running, 5 no
    // information.
    private fun toBusRouteItem(route: BusArrivalResponse.RouteArrival): BusRouteItem {
        return BusRouteItem().apply {
            busRouteApiId = route.routeId
            busRouteName = route.routeName
            busType = route.routeType
            // With no destination, direction keeps the BusRouteItem default.
            route.destination?.let { direction = it }
            // Arrivals keep the order the response gives them.
            for (arrival in route.arrivals) {
                arriveInfo.add(toArriveItem(arrival))
            }
        }
    }

    private fun toArriveItem(arrival: BusArrivalResponse.RouteArrival.Arrival): ArriveItem {
        return ArriveItem().apply {
            when (arrival.status) {
                OperationStatus.ARRIVING_SOON -> {
                    state = 0
                    remainMin = 0
                    remainStop = 0
                }
                OperationStatus.RUNNING -> {
                    state = 1
                    // Integer division truncates: 125 seconds gives remainMin 2 while remainSecond
                    // keeps 125.
                    remainMin = arrival.remainingSeconds / 60
                    remainStop = arrival.remainingStops
                    remainSecond = arrival.remainingSeconds
                }
                OperationStatus.SCHEDULED_TO_DEPART -> {
                    state = 2
                    // The departure time comes as "HH:mm" in the information message.
                    val time = arrival.informationMessage?.split(":")
                    // For "07:45", remainMin is 7 and remainStop is 45; a missing or non-numeric
                    // part becomes 0.
                    remainMin = time?.getOrNull(0)?.trim()?.toIntOrNull() ?: 0
                    remainStop = time?.getOrNull(1)?.trim()?.toIntOrNull() ?: 0
                    remainSecond = -9999
                }
                // No branch sets state 3, and these last two leave the remaining-time fields at
                // their defaults.
                OperationStatus.OUT_OF_SERVICE -> state = 4
                OperationStatus.NONE -> state = 5
            }
            // The vehicle id is preferred as key; the plate number is used when it is null.
            key = arrival.vehicleId ?: arrival.plateNo
            plainNum = arrival.plateNo
            isLow = arrival.isLowFloor
            // elseStr is set only for low-floor buses and otherwise keeps its default.
            if (arrival.isLowFloor) {
                elseStr = AppResources.getString(R.string.low_type_bus)
            }
        }
    }

    // Picks the stop the bus belongs to and whether it is stopped at, arriving at or has left it,
    // comparing the bus position with the neighbouring stops.
    private fun findStop(
        stops: List<BusStopItem>,
        stopIndex: Int,
        bus: BusLocationResponse.BusLocation
    ): Pair<BusStopItem, BusRunningState>? {
        val current = stops.getOrNull(stopIndex) ?: return null
        val previous = stops.getOrNull(stopIndex - 1)
        val next = stops.getOrNull(stopIndex + 1)

        // Without a position, the bus is placed as arriving at the reported stop.
        val coordinate = bus.coordinate ?: return current to BusRunningState.ARRIVING

        val distanceToCurrent = distance(current.latitude, current.longtitude, coordinate.latitude, coordinate.longitude).toInt()
        // A missing neighbour gets Int.MAX_VALUE, so it never wins a nearer-than comparison.
        val distanceToPrevious = previous?.let { distance(it.latitude, it.longtitude, coordinate.latitude, coordinate.longitude).toInt() } ?: Int.MAX_VALUE
        val distanceToNext = next?.let { distance(it.latitude, it.longtitude, coordinate.latitude, coordinate.longitude).toInt() } ?: Int.MAX_VALUE
        val currentToNext = next?.let { distance(current.latitude, current.longtitude, it.latitude, it.longtitude).toInt() } ?: Int.MAX_VALUE

        return when {
            distanceToCurrent < BUS_STOP_RADIUS_IN_METERS -> current to BusRunningState.STOPPED
            // The bus is nearer the next stop than the current stop is, so it is taken to be past
            // the current one. With current-to-next 400, a bus 100 from current and 320 from next
            // has LEFT current; at 250 from current and 150 from next, it is ARRIVING at next.
            currentToNext > distanceToNext -> {
                if (distanceToCurrent < distanceToNext) {
                    current to BusRunningState.LEFT
                } else next?.let { it to BusRunningState.ARRIVING }
            }
            else -> {
                // Otherwise the bus is on the approach side: it is ARRIVING at current unless it
                // is nearer the previous stop, in which case it has LEFT that stop. With no
                // previous stop, it is always current.
                if (distanceToCurrent < distanceToPrevious) {
                    current to BusRunningState.ARRIVING
                } else {
                    previous?.let { it to BusRunningState.LEFT }
                }
            }
        } ?: (current to BusRunningState.ARRIVING)
    }
}
