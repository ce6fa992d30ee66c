/*
 * Queries one HTTP endpoint for bus arrival and vehicle-position data and turns the JSON arrays it
 * returns into the app's route, stop and arrival items. Each public override builds a query string
 * whose searchType selects the operation, calls Common.http, and walks the array row by row. A
 * null response ends the method with an empty or unchanged result, and a parse failure stops the
 * loop while keeping whatever rows were already handled. Three methods share the same steps for
 * cleaning route names and turning TIMEGAP/BUSSTOPGAP into an ArriveItem.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import galtaren.smarterbus.core.Common

import org.json.JSONArray
import org.json.JSONObject

import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthStopItem

class ParserGyeongSan(db: SQLiteDatabase, cityEnName: String, cityId: String): BaseParser(db, cityEnName, cityId)
{
    companion object 
    {
        // All three URL constants hold the same endpoint, so the query's searchType value alone
        // decides what the server returns.
        private const val STOP_URL = "http://bis.gbgs.go.kr/new/act/busInfoSearchAction.jsp"
        private const val LINE_URL = "http://bis.gbgs.go.kr/new/act/busInfoSearchAction.jsp"
        private const val COMMON_URL = "http://bis.gbgs.go.kr/new/act/busInfoSearchAction.jsp"
    }
    
    /**
     * Marks the stops in item.busStopItem that currently have a vehicle on them, matching each
     * row's BUSSTOPID against apiId and storing the row's CARNO in plainNum.
     */
    private fun parseDepthStopList(item: DepthStopItem, query: String)
    {
        val result: String? = Common.http(COMMON_URL, true, query, "utf-8")
        if(result != null)
        {
            try
            {
                // The response body is a bare JSON array; wrapping it under a key lets it be read
                // as a JSONObject field.
                val wrapped = "{\"busRouteDetailList\":" + result.trim() + "}"
                val timesArray = JSONObject(wrapped).getJSONArray("busRouteDetailList")
                val count = timesArray.length()
                for (i in 0..count - 1)
                {
                    val jObject = timesArray.get(i) as JSONObject
                    val busNum = jObject.getString("CARNO")
                    val stopId = jObject.getString("BUSSTOPID")
                    // Only the first stop with a matching apiId is marked because of the break;
                    // rows whose stop id matches nothing are ignored.
                    for (j in 0..item.busStopItem.size - 1)
                    {
                        if(item.busStopItem.get(j).apiId == stopId)
                        {
                            item.busStopItem.get(j).isExist = true
                            item.busStopItem.get(j).plainNum = busNum
                            break
                        }
                    }
                }
            }
            catch(e: Exception)
            {
            }
        }
    }
    
    /**
     * Returns arrivals at the route's stop for the one route whose cleaned name equals
     * item.busRouteName; rows for other routes are skipped.
     */
    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem
    {
        val busStopId = item.busStopApiId
        val arriveList = ArrayList<ArriveItem>()
        val depthAlarmItem = DepthAlarmItem()
        val query = String.format("searchType=BUS_ARRIVAL_INFO_BY_BUSSTOPID&keyword1=%s&keyword2=GS", busStopId)
        val result: String? = Common.http(LINE_URL, true, query, "utf-8")
        // With no response the caller gets an empty DepthAlarmItem rather than null.
        if (result == null) { return depthAlarmItem }
        try
        {
            val times = JSONArray(result.trim())
            val count = times.length()
            for (i in 0..count - 1)
            {
                val jObject = times.get(i) as JSONObject
                val timeGap = jObject.getString("TIMEGAP")
                val stop = jObject.getString("BUSSTOPGAP")
                var busName = jObject.getString("BUSLINENO")
                // Name cleanup keeps the text before the first "<", then before the first "(", so
                // "5-1(B)" becomes "5-1" and can match stored route names.
                if(busName.contains("<"))
                {
                    busName = busName.split("<".toRegex())[0]
                }
                if(busName.contains("("))
                {
                    busName = busName.split("\\(".toRegex())[0]
                }
                val arriveLine = BusRouteItem()
                arriveLine.busRouteName = busName
                arriveLine.localInfoId = Common.CITY_GYEONG_SAN._cityId.toString()
                if(item.busRouteName == busName)
                {
                    val arriveItem = ArriveItem()
                    // A TIMEGAP containing "전" is treated as arriving now: state 0 with zero
                    // minutes and stops; every other value is read as a minute count.
                    if(timeGap.contains("전"))
                    {
                        arriveItem.remainMin = 0
                        arriveItem.remainStop = 0
                        arriveItem.state = 0
                    }
                    else
                    {
                        // For example "7분" with BUSSTOPGAP "3" gives remainMin 7, remainStop 3,
                        // state 1; a non-numeric value throws and ends the loop.
                        arriveItem.remainMin = (timeGap.replace("분", "")).toInt()
                        arriveItem.remainStop = (stop.toInt())
                        arriveItem.state = 1
                    }
                    arriveList.add(arriveItem)
                }
            }
        }
        catch(e: java.lang.Exception)
        {
        }
        // This runs after the catch, so arrivals parsed before a failing row are still returned.
        depthAlarmItem.busAlarmItem.addAll(arriveList)
        return depthAlarmItem
    }
    
    /**
     * Refreshes every favorite/history entry from a single stop query and fills their arrival
     * lists in place, returning the same item.
     */
    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem
    {
        super.getDepthRefreshList(item)
        
        var query = "searchType=BUS_ARRIVAL_INFO_BY_BUSSTOPID&keyword1=%s&keyword2=GS"
        // The stop id is taken from the first entry only, so all entries are assumed to share that
        // stop and the list must not be empty.
        query = String.format(query, item.favoriteAndHistoryItems.get(0).busRouteItem.busStopApiId)
        
        val result: String? = Common.http(LINE_URL, true, query, "utf-8")
        if(result != null)
        {
            try
            {
                val times = JSONArray(result.trim())
                val count = times.length()
                for (i in 0..count - 1)
                {
                    val jObject = times.get(i) as JSONObject
                    val timeGap = jObject.getString("TIMEGAP")
                    val stop = jObject.getString("BUSSTOPGAP")
                    var busName = jObject.getString("BUSLINENO")
                    if(busName.contains("<"))
                    {
                        busName = busName.split("<".toRegex())[0]
                    }
                    if(busName.contains("("))
                    {
                        busName = busName.split("\\(".toRegex())[0]
                    }
                    // Rows are matched by cleaned route name; when several entries share a name,
                    // only the first receives the arrivals.
                    val history = item.favoriteAndHistoryItems.firstOrNull({ it.busRouteItem.busRouteName == busName })
                    if(history != null)
                    { 
                        val arriveItem = ArriveItem()
                        if(timeGap.contains("전"))
                        {
                            arriveItem.remainMin = 0
                            arriveItem.remainStop = 0
                            arriveItem.state = 0
                        }
                        else
                        {
                            arriveItem.remainMin = (timeGap.replace("분", "")).toInt()
                            arriveItem.remainStop = stop.toInt()
                            arriveItem.state = 1
                        }
                        // Arrivals are appended to the existing arriveInfo list, which this method
                        // does not clear.
                        history.busRouteItem.arriveInfo.add(arriveItem)
                    }
                }
            }
            catch(e: java.lang.Exception)
            {
            }
        }
        return item
    }
    
    /**
     * Runs the position query twice on the same item, once per keyword2 value, so both directions
     * mark stops in the same busStopItem list; a stop found in both keeps the second call's plate
     * number.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem
    {
        // 정방향
        val queryStart = "searchType=BUS_REALTIME_POS_BY_BUSLINEID_BUSDIRECTCD&keyword1="
        val queryEnd = "&keyword2=1"
        parseDepthStopList(item, StringBuilder(queryStart).append(item.routeApiId).append(queryEnd).toString())

        // 역방향
        val reverseQueryEnd = "&keyword2=0"
        parseDepthStopList(item, StringBuilder(queryStart).append(item.routeApiId).append(reverseQueryEnd).toString())

        // 정방향 세팅
        item.depthIndex = 0
        return item
    }

    /**
     * Lists every route arriving at the stop, grouping rows by cleaned route name so each route
     * appears once with all its arrivals.
     */
    override suspend fun getLineList(item: BusStopItem): DepthRouteItem
    {
        val depthRouteItem = DepthRouteItem()
        val busArriveLine = ArrayList<BusRouteItem>()
        val query = String.format("searchType=BUS_ARRIVAL_INFO_BY_BUSSTOPID&keyword1=%s&keyword2=GS", item.apiId)
        // LinkedHashMap keeps routes in the order their first row appeared.
        val routeMap = LinkedHashMap<String, BusRouteItem>()
        val result: String? = Common.http(COMMON_URL, true, query, "utf-8")
        if(result == null) { return depthRouteItem }
        try
        {
            val array = JSONArray(result.trim())
            val count = array.length()
            for (i in 0..count - 1)
            {
                val jObject = array.get(i) as JSONObject
                val timeGap = jObject.getString("TIMEGAP")
                val stop = jObject.getString("BUSSTOPGAP")
                var busName = jObject.getString("BUSLINENO")
                if(busName.contains("<"))
                {
                    busName = busName.split("<".toRegex())[0]
                }
                if(busName.contains("("))
                {
                    busName = busName.split("\\(".toRegex())[0]
                }
                // A later row with an already seen name reuses that BusRouteItem, so its arrival
                // goes into the same arriveInfo list.
                var mapLine: BusRouteItem? =routeMap[busName]
                if(mapLine == null)
                {
                    mapLine= BusRouteItem()
                    mapLine.busRouteName = busName
                    mapLine.localInfoId = Common.CITY_GYEONG_SAN._cityId.toString()
                }
                if(timeGap.contains("전"))
                {
                    val arriveItem = ArriveItem()
                    arriveItem.state = 0
                    arriveItem.remainMin = 0
                    arriveItem.remainStop = 0
                    mapLine!!.arriveInfo.add(arriveItem)
                }
                else
                {
                    val arriveItem = ArriveItem()
                    arriveItem.state = 1
                    arriveItem.remainMin = (timeGap.replace("분", "")).toInt()
                    arriveItem.remainStop = (stop.toInt())
                    mapLine!!.arriveInfo.add(arriveItem)
                }
                // put returns null only the first time a name is stored; for rows "101", "102",
                // "101" the result has two routes, the first holding two arrivals.
                if(routeMap.put(busName, mapLine) == null)
                {
                    busArriveLine.add(mapLine)
                }
            }
        }
        catch(e: java.lang.Exception)
        {
        }
        // As in getDepthAlarmList, routes collected before a parse failure are kept.
        depthRouteItem.busRouteItem.addAll(busArriveLine)
        return depthRouteItem
    }
}
