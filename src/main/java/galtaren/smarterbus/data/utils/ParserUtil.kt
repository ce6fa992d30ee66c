package galtaren.smarterbus.data.utils

import org.json.JSONArray
import org.json.JSONObject
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusDirection
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem

object ParserUtil {
    // 대구 중복 노선+정류장 판별용 - 버스정류장아이디들
    private val DAEGU_DUPLICATE_ROUTE_STOP_API_IDS: List<String> = listOf(
        "7041029900",
        "7041029600",
        "7041038300",
        "7041030000"
    )

    // 대구 중복 노선+정류장 판별용 - 버스노선아이디들
    private val DAEGU_DUPLICATE_ROUTE_API_IDS: List<String> = listOf(
        "3000356000",
        "3000706000"
    )

    /**
     * The item field is an array when there are several results and a single object when there is
     * one. Both shapes become an array. The value returned is never null.
     */
    fun getTagoItem(json: JSONObject): JSONArray? {
        // response.body.items.item 을 항상 배열 형태로 정규화
        var ret: JSONArray? = null
        val response = json.optJSONObject("response")
        val body = response?.optJSONObject("body")
        val items = body?.optJSONObject("items")
        try {
            ret = items?.optJSONArray("item")
            if (ret != null) {
                return ret
            }

            // 버스 데이터가 1개일 때
            ret = JSONArray()
            val single = items?.optJSONObject("item")
            if (single != null) {
                ret.put(single)
            }
        } catch (e: Exception) {
            ret = JSONArray()
            ret.put(items?.optJSONObject("item"))
        }
        return ret
    }

    // 대구 중복 노선+정류장 여부 판별
    fun isDaeguDuplicateRouteAndBusStop(routeApiId: String, busStopApiId: String): Boolean{
        // True only when both the stop and the route are in the lists above.
        return (DAEGU_DUPLICATE_ROUTE_STOP_API_IDS.contains(busStopApiId)
                &&DAEGU_DUPLICATE_ROUTE_API_IDS.contains(routeApiId))
    }
    /**
     * 버스정류장에 상행,하행 정보를 설정합니다.
     *
     * @param busStops 버스정류장 정보
     */
    fun setBusStopDirections(busStops: List<BusStopItem>) {
        var turnIndex = -1
        for (i in busStops.indices) {
            if (busStops[i].isTurn) {
                turnIndex = i
                break
            }
        }
        // With no turn stop, existing directions are left unchanged.
        if (turnIndex != -1) {
            // Stops before the first turn stop are DOWN. The turn stop and every stop after it are
            // UP. The items are changed in place.
            for (i in busStops.indices) busStops[i].direction = if (i < turnIndex) BusDirection.DOWN else BusDirection.UP
        }
    }

    /**
     * 호선 중복인 버스정류장 순서(stopOrder) 값 정리합니다.
     * ex) id가 1번인 정류장이 2개 있으면 id=1을 가진 정류장들은 0, 1 순서가 됩니다.
     *
     * @param busStops 버스정류장 정보
     */
    fun setBusStopOrder(busStops: List<BusStopItem>) {
        for (currentStopItem in busStops) {
            // The cost is quadratic in the list size. For ids [5, 7, 5], the orders become 0, 0,
            // 1.
            val sameIndexStopItems = busStops.filter { it._id == currentStopItem._id }
            currentStopItem.stopOrder = sameIndexStopItems.indexOf(currentStopItem)
        }
    }

    fun List<BusRouteItem>.sortArriveItems() {
        for (route in this) {
            // Sorts each route's arriveInfo in place by state, then remainMin, then remainStop, so
            // index 0 is what the route comparators read.
            route.arriveInfo.sortWith(compareBy<ArriveItem> {
                it.state
            }.thenBy {
                it.remainMin
            }.thenBy {
                it.remainStop
            })
        }
    }
}
