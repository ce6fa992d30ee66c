/*
 * Fetches Pohang bus data as JSON from the city's web endpoints and maps it onto the app's route
 * and stop items, extending TagoBackupParser. Stop-position updates send a route id and mark which
 * stops currently hold a bus, using the Tago parser when the request returns null. Line lists for
 * a stop send a stop id and turn each array entry into a route item with optional arrival data.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import com.talrevia.mapsdk.JsonArrayParser
import galtaren.smarterbus.core.Common
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.parser.param.BusStopParams

class ParserPohang(db: SQLiteDatabase,cityEnName:String,cityId:String): TagoBackupParser(db,cityEnName,cityId) {


    companion object{

        private const val LINE_URL = "https://www.pohang.go.kr/busRoute/bis/getBusRoute"
        private const val STOP_URL = "https://www.pohang.go.kr/busStationSearch/bis/getBstopDetail"

    }

    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {

        val result = Common.https(LINE_URL,true,"route_id=${item.routeApiId}",
            "utf-8",2000,false) ?: return getTagoParser().getDepthStopList(item)

        // A missing array returns the item untouched, keeping its previous depthIndex.
        val resultList = JsonArrayParser.parseJsonArray(result,"busRouteDetail2") ?: return item

        for (i in 0 until resultList.length()) {
            val jo = resultList.optJSONObject(i)

            val isExist = when(jo.optString("curr_bstop_yn")) {
                "Y" -> true
                else -> false
            }

            // Entries match stops by position; getOrNull skips entries beyond the stop list, and
            // stops beyond the array keep their old flag.
            item.busStopItem.getOrNull(i)?.isExist = isExist
        }
        item.depthIndex = 0
        return item
    }

    override suspend fun getLineListInternal(busStopParams: BusStopParams): MutableList<BusRouteItem>? {

        val itemList = mutableListOf<BusRouteItem>()

        val result = Common.https(STOP_URL,true,"bstop_id=${busStopParams.apiId}",
            "utf-8",2000,false) ?: return null

        // A missing array yields an empty list, whereas a null response returns null.
        JsonArrayParser.parseJsonArray(result,"bstopDetail2")?.let { resultList ->
            for(i in 0 until resultList.length()) {
                val jo = resultList.optJSONObject(i)

                val item = BusRouteItem().apply {
                    localInfoId = Common.CITY_PO_HANG._cityId.toString()
                    busRouteName = jo.optString("route_name")
                    busRouteApiId = jo.optString("route_id")
                }

                // optInt falls back to -1, so arrival info is attached only when both values are
                // present.
                val remainStop = jo.optInt("rest_bstop",-1)
                val remainMin = jo.optInt("rest_time",-1)

                if(remainStop != -1 && remainMin != -1) {

                    val arriveItem = ArriveItem().apply {
                        // For example, 1 stop and 0 minutes left gives state 0, while 3 stops and
                        // 5 minutes gives 1.
                        state = if(remainStop <= 1 && remainMin <= 1)0 else 1
                        this.remainStop = remainStop
                        this.remainMin = remainMin
                    }
                    item.arriveInfo.add(arriveItem)
                }

                itemList.add(item)

            }
        }
        return itemList
    }

}
