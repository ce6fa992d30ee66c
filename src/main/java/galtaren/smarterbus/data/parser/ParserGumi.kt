/*
 * Reads Gumi bus data from two JSON endpoints whose arrays sit under "rows", and falls back to
 * getTagoParser() whenever a request or parse yields null. getLineListInternal is the shared core:
 * it groups a stop's arrival rows by route id into BusRouteItems. getDepthRefreshList and
 * getDepthAlarmList both call it and then copy the arrivals of the routes they need.
 * getDepthStopList marks the stops of a route where a vehicle currently is. Rows with unusable
 * times are skipped instead of failing the whole list.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase

import com.talrevia.mapsdk.JsonArrayParser
import com.talrevia.mapsdk.NumberParseUtils
import galtaren.smarterbus.core.Common

import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.parser.param.BusStopParams

class ParserGumi(db: SQLiteDatabase, cityEnName: String, cityId: String) : TagoBackupParser(db, cityEnName, cityId) {

    companion object {
        private const val LINE_URL = "https://bis.gumi.go.kr/realtime/getRealtimeBusLoc"
        private const val STOP_URL = "https://bis.gumi.go.kr/realtime/getRealtimeArrivalInfo" // 구미
    }

    override suspend fun getLineListInternal(busStopParams: BusStopParams): List<BusRouteItem>? {

        // Keyed by routeId so that repeated rows for one route add arrivals to a single item;
        // callers receive the map's values as a list.
        val lineItems = HashMap<String, BusRouteItem>()
        // Unlike the route request, this stop request sends the stop's arsId.
        val arsIdParam = "serviceId=${busStopParams.arsId}"
        // A null response or a missing "rows" array returns null, and the depth methods below take
        // that as the signal to use the Tago parser.
        val response = Common.httpWithTimeout(STOP_URL, true, arsIdParam, "utf-8", 2000, true, false) ?: return null
        val jsonArray = JsonArrayParser.parseJsonArray(response, "rows") ?: return null

        for (i in 0 until jsonArray.length()) {
            val path = jsonArray.optJSONObject(i)

            val busRouteApiId = path.optString("routeId")
            val busRouteName = path.optString("brtId")
            val isLowType = path.optString("busLow") == "1"
            val key = path.optString("busStandardid")
            val remainStopStr = path.optString("remainStop")
            val remainMinStr = path.optString("remainTime")

            if(remainMinStr == "정보없음") {
                continue
            }

            val remainStop = NumberParseUtils.toIntOrDefault(-1, remainStopStr)
            val remainMin = NumberParseUtils.toIntOrDefault(-1, remainMinStr)

            // A row needs both a usable stop count and a usable minute count; if either comes back
            // as -1, the row is skipped.
            if(remainStop == -1 || remainMin == -1) {
                continue
            }

            var currArriveStateItem =  lineItems[busRouteApiId]
            if(currArriveStateItem == null) {
                currArriveStateItem = BusRouteItem().apply {
                    localInfoId = Common.CITY_GU_MI._cityId.toString()
                    this.busRouteApiId = busRouteApiId
                    this.busRouteName = busRouteName
                }
            }

            val arriveItems = currArriveStateItem.arriveInfo

            // A row whose stop count and minutes equal an arrival already stored for the route is
            // treated as a duplicate and dropped.
            val findItem = arriveItems.find { it.remainStop == remainStop && it.remainMin == remainMin }
            if(findItem == null) {
                val arriveItem = ArriveItem()

                // One minute left becomes state 0 with no stop count, minutes or key. For example,
                // remainTime 4 with remainStop 2 becomes state 1 carrying 2 stops and 4 minutes.
                if(remainMin == 1) {
                    arriveItem.state = 0
                } else {
                    arriveItem.state = 1
                    arriveItem.remainStop = remainStop // 남은 정류장수
                    arriveItem.remainMin = remainMin // 도착 까지 남은 시간
                    arriveItem.key = key
                }

                arriveItem.isLow = isLowType // 차량 kind 타입
                currArriveStateItem.arriveInfo.add(arriveItem) // 새로운 차량정보 등록
                // The item enters the map only here, so a route whose rows were all skipped never
                // appears in the result.
                lineItems[busRouteApiId] = currArriveStateItem
            }
        }

        return lineItems.values.toList()
    }

    override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem? {

        // Arrivals are cleared first so that the refresh replaces the previous results instead of
        // adding to them, and this also holds on the fallback path.
        for (favoriteItem in item.favoriteAndHistoryItems) {
            favoriteItem.busRouteItem?.arriveInfo?.clear()
        }

        // Only the first entry's stop is queried. Entries at other stops, or whose route is absent
        // from the reply, keep an empty arrival list.
        val firstItem = item.favoriteAndHistoryItems[0]
        val firstStopItem = firstItem.busRouteItem
        val busStopParam = BusStopParams(firstStopItem.busStopApiId, firstStopItem.busStopArsId);

        // A null result hands the already-cleared item to the Tago parser.
        val busRouteItems = getLineListInternal(busStopParam)
            ?: return getTagoParser().getDepthRefreshList(item)
        busRouteItems.forEach { data ->
            val favoriteItem = item.favoriteAndHistoryItems.firstOrNull { it.busRouteItem.busRouteApiId == data.busRouteApiId }
            favoriteItem?.busRouteItem?.arriveInfo?.addAll(data.arriveInfo)
        }

        return item
    }

    override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem? {

        val busStopParam = BusStopParams(item.busStopApiId, item.busStopArsId)

        val lineItems = getLineListInternal(busStopParam)
            ?: return getTagoParser().getDepthAlarmList(item)

        val alarmItems = ArrayList<ArriveItem>()

        // If the stop's reply lacks this route, an empty DepthAlarmItem is returned and no
        // fallback is tried.
        lineItems.firstOrNull { it.busRouteApiId == item.busRouteApiId }?.let {
            alarmItems.addAll(it.arriveInfo)
        }

        return DepthAlarmItem().apply {
            this.busAlarmItem.addAll(alarmItems)
        }
    }

    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem? {

        val requestUrl = LINE_URL
        val requestBody = "routeId=${item.routeApiId}"
        val requestTimeout = 2000

        val responseHtml = Common.httpWithTimeout(requestUrl,
            true, requestBody, "UTF-8", requestTimeout, true, false)
            ?: return getTagoParser().getDepthStopList(item); // 응답이 없으면 Tago 파서로 조회

        val jsonArray = JsonArrayParser.parseJsonArray(responseHtml, "rows") ?: return getTagoParser().getDepthStopList(item)

        for (i in 0 until jsonArray.length()) {
            val path = jsonArray.optJSONObject(i)

            // brsSeqno is 1-based, so subtracting 1 gives the list index; 3 becomes 2. A missing
            // or zero value is clamped to 0, which marks the first stop.
            val busStopIndex = (path.optInt("brsSeqno") - 1).coerceAtLeast(0)
            val busPlateNo = path.optString("bidNo")

            // getOrNull ignores sequence numbers beyond the end of the stop list.
            item.busStopItem.getOrNull(busStopIndex)?.apply {
                isExist = true
                this.plainNum = busPlateNo
            }
        }

        // depthIndex is reset to 0 only on this path; the fallback paths return whatever the Tago
        // parser sets.
        item.depthIndex = 0

        return item
    }

}
