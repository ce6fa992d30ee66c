/*
 * Wraps a city-specific stop lookup with a fallback. Subclasses fetch the routes for a stop, and
 * each query builds line, alarm or refresh results from that list. When the subclass returns null,
 * the whole request goes to a new ParserTago instead. An empty list is not null, so it gives empty
 * results rather than the fallback.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.parser.param.BusStopParams

abstract class TagoBackupParser(db: SQLiteDatabase,
                                cityEnName: String, cityId: String)
    : BaseParser(db, cityEnName, cityId) {

    /**
     * Returning null is the signal that sends the query to the ParserTago fallback.
     */
    abstract suspend fun getLineListInternal(busStopParams: BusStopParams): List<BusRouteItem>?

    override suspend fun getLineList(item: BusStopItem): DepthRouteItem? {
        val lineList = getLineListInternal(
                BusStopParams(item.apiId, item.arsId))

        var depthRouteItem: DepthRouteItem? = null
        lineList?.let {
            depthRouteItem = DepthRouteItem()
            depthRouteItem?.busRouteItem?.addAll(lineList)
        }

        return when (lineList) {
            null -> getTagoParser().getLineList(item)
            else -> depthRouteItem
        }
    }

    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem? {
        val depthRouteItem = getLineListInternal(
                BusStopParams(item.busStopApiId, item.busStopArsId))
        var padItem: DepthAlarmItem? = null
        depthRouteItem?.let {
            // If no route matches item.busRouteApiId, an empty alarm item is returned, not null.
            val busRouteItem = depthRouteItem.firstOrNull { it.busRouteApiId == item.busRouteApiId }

            val alarmItem = DepthAlarmItem()
            busRouteItem?.let { found -> alarmItem.busAlarmItem.addAll(found.arriveInfo) }
            padItem = alarmItem
        }

        return when (depthRouteItem) {
            null -> getTagoParser().getDepthAlarmList(item)
            else -> padItem
        }
    }

    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem? {
        super.getDepthRefreshList(item)

        // Only the first favorite's stop is queried, and an empty favoriteAndHistoryItems list
        // throws IndexOutOfBoundsException here.
        val busRouteItems = getLineListInternal(BusStopParams(
                item.favoriteAndHistoryItems[0].busRouteItem.busStopApiId,
                item.favoriteAndHistoryItems[0].busRouteItem.busStopArsId
        ))

        when (busRouteItems) {
            null -> return getTagoParser().getDepthRefreshList(item)
            else -> busRouteItems.forEach {
                // Arrivals are appended to the matching favorite's existing arriveInfo, and
                // fetched routes with no matching favorite are dropped.
                item.favoriteAndHistoryItems
                        .firstOrNull { it2 -> it2.busRouteItem.busRouteApiId == it.busRouteApiId }
                        ?.busRouteItem?.arriveInfo?.addAll(it.arriveInfo)
            }
        }

        return item
    }

    /**
     * Builds a new ParserTago on every call, passing this parser's db and city values.
     */
    fun getTagoParser(): ParserTago {
        return ParserTago(db, cityEnName, cityId)
    }
}
