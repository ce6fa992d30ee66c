/*
 * Fetches bus arrivals, vehicle positions and route shapes for one city from JSON web endpoints
 * and maps them into the app's item types. The alarm, refresh and line-list methods all go through
 * getLineListInternal, which queries one stop and merges its rows into one BusRouteItem per route
 * ID. The stop, real-time and path methods query by route ID instead. Network and parse failures
 * are swallowed, so callers get empty or partly filled items rather than exceptions.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import com.belmeto.android.common.map.entity.DoppelLatLng
import galtaren.smarterbus.core.Common
import org.json.JSONException
import org.json.JSONObject
import galtaren.smarterbus.data.BusRoutePath
import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRealTimeBusItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthRoutePathItem
import galtaren.smarterbus.data.item.DepthStopItem

open class ParserMokpo : BaseParser {

  /**
   * Open so a subclass can report another city; getLineListInternal writes its city ID into every
   * route it builds.
   */
  open fun getCityInfo(): Common.CityInfo = Common.CITY_MOK_PO

  constructor(
      db: SQLiteDatabase, cityEnName: String,
      cityId: String
  ) : super(db, cityEnName, cityId)

  /**
   * Copies the arrivals of the first route at the stop whose API ID matches; with no match the
   * alarm list stays empty.
   */
  override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem {
    val depthStopItem = getLineListInternal(item.busStopApiId)

    val depthAlarmItem = DepthAlarmItem()
    val list = arrayListOf<ArriveItem>()

    depthStopItem.firstOrNull { it.busRouteApiId == item.busRouteApiId }
        ?.let {
          list.addAll(it.arriveInfo)
        }

    depthAlarmItem.busAlarmItem.addAll(list)
    return depthAlarmItem
  }

  override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem {
    // The inherited refresh runs first. Arrivals are then fetched from the first favorite's stop,
    // so an empty favorite list throws here.
    super.getDepthRefreshList(item)

    //처음 즐겨찾기는 모두 한 station에서 온다
    val busItem = item.favoriteAndHistoryItems[0]

    // Each fetched route is matched to a favorite by route API ID, and its arrivals are appended
    // to the existing ones; favorites with no match are left unchanged.
    getLineListInternal(busItem.busStopItem.apiId)
        .forEach { new ->
          item.favoriteAndHistoryItems
              .firstOrNull { old -> old.busRouteItem.busRouteApiId == new.busRouteApiId }
              ?.let {
                it.busRouteItem.arriveInfo.addAll(new.arriveInfo)
              }
        }

    return item
  }

  /**
   * Marks each stop where a vehicle currently is, taking the plate and low-floor flag from rows
   * whose STOP_ID equals the stop's apiId.
   */
  override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem? {
    val result = Common.http(
        LINE_URL, true,
        "route_id=${item.routeApiId}&locale=ko", "utf-8"
    )

    if (result != null) {
      try {
        val loadObject = JSONObject(result)
        val itemArray = loadObject.getJSONArray("resultList")

        itemArray.let {
          (0 until it.length())
              .forEach { index ->
                val obj = it[index] as JSONObject
                // Inserts a space after the fifth character, so "12345abcd" becomes "12345 abcd";
                // a shorter value throws, and the catch ends the loop with earlier stops already
                // marked.
                val plainNum = with(obj.getString("PLATE_NO")) {
                  substring(0, 5) + " " + substring(5)
                }
                val stopId = obj.getString("STOP_ID")
                val isLowType = obj.getString("LOW_FLAG")

                item.busStopItem.filter {
                  it.apiId == stopId
                }.forEach {
                  it.isExist = true
                  it.plainNum = plainNum
                  it.isLowType = isLowType == "1"
                }
              }
        }
      } catch (ignore: Exception) {
      }
    }
    // Reset whether or not the request succeeded.
    item.depthIndex = 0
    return item
  }

  override suspend fun getLineList(item: BusStopItem): DepthRouteItem? {

    val depthRouteItem = DepthRouteItem()
    depthRouteItem.busRouteItem.addAll(getLineListInternal(item.apiId))

    return depthRouteItem
  }

  /**
   * A throwaway map keyed by ROUTE_ID merges repeated rows for one route into a single item; only
   * its values are returned, in no set order.
   */
  private fun getLineListInternal(busStopId: String) = HashMap<String, BusRouteItem>()
      .also { result ->
        Common.http(STOP_URL, true, "stop_id=$busStopId", "utf-8")
            ?.run {
              try {
                val loadObject = JSONObject(this)
                val itemArray = loadObject.getJSONArray("resultList")

                (0 until itemArray.length())
                    .forEach { index ->
                      val obj = itemArray[index] as JSONObject
                      var name: String = obj.getString("ROUTE_NAME")
                      val id = obj.getString("ROUTE_ID")
                      val stopCount = obj.getInt("RSTOP_VAL")
                      val leftTime = obj.getString("RSEC_VAL")
                      val getType = obj.getInt("RSTOP_CODE")

                      // Keeps only the text before the first "번".
                      if (name.contains("번"))
                        name = name.split("번")[0]

                      val item: BusRouteItem = result[id] ?: BusRouteItem()
                      // For codes 0 and 1, the last two digits of RSEC_VAL are the stop count and
                      // the rest are minutes, so "1203" gives 12 minutes and 3 stops. For other
                      // codes, RSEC_VAL is plain minutes and RSTOP_VAL gives the stops.
                      val arriveItem: ArriveItem = when (getType) {
                        0 -> {
                          ArriveItem().apply {
                            state = 2 //운행전
                            remainMin = leftTime.substring(0, leftTime.length - 2).toInt()
                            remainStop = leftTime.takeLast(2).toInt()
                            remainSecond = -9999
                          }
                        }
                        1 -> {
                          ArriveItem().apply {
                            state = 6 //회차지
                            remainMin = leftTime.substring(0, leftTime.length - 2).toInt()
                            remainStop = leftTime.takeLast(2).toInt()
                            remainSecond = -9999
                          }
                        }
                        else -> {
                          ArriveItem().apply {
                            state = 1
                            remainMin = leftTime.toInt()
                            remainStop = stopCount
                          }
                        }
                      }

                      // An arrival with the same minutes and stop count is already on this route,
                      // so the row adds nothing.
                      if (item.arriveInfo.any {
                            it.remainMin == arriveItem.remainMin && it.remainStop == arriveItem.remainStop
                          }) {
                        return@forEach
                      }

                      item.busRouteName = name
                      item.busRouteApiId = id
                      item.localInfoId = getCityInfo()._cityId.toString()
                      item.arriveInfo.add(arriveItem)

                      // An exception in any row leaves the loop, but routes stored before it are
                      // still returned.
                      result[id] = item
                    }

              } catch (e: Exception) {
              }
            }
      }.values
      .toList() // HashMap을 일회용으로 제작하고, Value값만 가져옴으로서
  // 최종적으로 릴리즈 시에는 중복되는 데이터는 제거한 것이다.

  override suspend fun getRealTimeBusList(item: BusRouteItem): DepthRealTimeBusItem {
    // Returned as is when there is no response or no resultList, so callers always receive an
    // object.
    val depthRealTimeBusItem = DepthRealTimeBusItem(true)

    val lists = arrayListOf<BusItem>()

    try {
      val response = Common.http(
          LINE_URL, true,
          "route_id=${item.busRouteApiId}", "UTF-8"
      ) ?: return depthRealTimeBusItem

      val busInfos = JSONObject(response).optJSONArray("resultList") ?: return depthRealTimeBusItem

      for (i in 0 until busInfos.length()) {
        val obj = busInfos.getJSONObject(i)
        val item = BusItem()
        item.plateNo = obj.optString("PLATE_NO")
        item.latitude = obj.optDouble("BUS_LAT")
        item.longitude = obj.optDouble("BUS_LNG")
        // A TURN_FLAG of "DW" sets isUpLine; missing coordinates come back from optDouble as NaN.
        item.isLow = ("1" == obj.optString("LOW_FLAG"))
        item.isUpLine = (obj.optString("TURN_FLAG") == "DW")

        lists.add(item)
      }

      // Set only after every row is read; a JSONException part-way leaves busList untouched.
      depthRealTimeBusItem.busList = lists

    } catch (ignore: JSONException) {
    }

    return depthRealTimeBusItem
  }

  override suspend fun getRoutePath(
      busRouteItem: BusRouteItem,
      turnStopItem: BusStopItem?
  ): DepthRoutePathItem {

    val item = DepthRoutePathItem()
    val routePath = BusRoutePath()

    try {
      val response = Common.http(
          ROUTE_PATH_URL, true, "route_id=" +
          busRouteItem.busRouteApiId + "&locale=ko", "utf-8"
      )

      val jsonObject = JSONObject(response)
      val jsonArray = jsonObject.optJSONArray("resultList") ?: return item

      (0 until jsonArray.length())
          .map { jsonArray.optJSONObject(it) }
          .forEach {
            // LAT and LNG are parsed from strings, and the flag is true for TURN_CON "DW"; an
            // unparsable value skips the assignment below, leaving routePath unset.
            routePath.add(
                DoppelLatLng(
                    it.optString("LAT").toDouble(),
                    it.optString("LNG").toDouble()
                ),
                "DW" == it.optString("TURN_CON")
            )
          }

      item.routePath = routePath

    } catch (ignore: Exception) {
    }

    return item
  }

  companion object {
    private const val STOP_URL = "https://its.mokpo.go.kr/provide/queryBusArrivalInfo.do"
    private const val LINE_URL = "https://its.mokpo.go.kr/bis/selectBusRouteListDetail.do"
    private const val ROUTE_PATH_URL = "https://its.mokpo.go.kr/bis/selectBusVertex.do"
  }
}
