/*
 * Fetches bus arrival and live bus position data for one city from the TAGO public transit APIs
 * and maps it into the app's item types. Each request carries cityCode, and stop and route ids are
 * sent with cityPrefix added in front. Route ids read back have their first three characters cut
 * before they are compared or stored, so local ids and API ids meet in the same form. Arrival
 * seconds become whole minutes, and a result of zero minutes becomes state 0 with no counts kept.
 * Five methods parse JSON and getLineList parses XML; when parsing stops partway, a method returns
 * whatever it had already collected.
 */
package galtaren.smarterbus.data.parser

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabase

import com.talrevia.mapsdk.RegionCodeMap
import galtaren.smarterbus.core.Common

import org.json.JSONObject
import org.w3c.dom.Element

import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRealTimeBusItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.utils.ParserUtil

/**
 * Declared open so city-specific parsers can extend it; cityCode and cityPrefix are looked up
 * once, at construction, from the English city name.
 */
@SuppressLint("Range")
open class ParserTago(
  db: SQLiteDatabase,
  cityEnName: String,
  cityId: String,
) : BaseParser(db, cityEnName, cityId) {
  // 도시 이름별 [cityCode, cityPrefix] 배열에서 값을 꺼냄
  private val cityCode: String = RegionCodeMap.regionCodes[cityEnName]?.get(0) ?: ""
  /**
   * A city missing from RegionCodeMap.regionCodes leaves both cityCode and cityPrefix empty, and requests are still
   * sent with those empty values.
   */
  private val cityPrefix: String = RegionCodeMap.regionCodes[cityEnName]?.get(1) ?: ""

  /**
   * Asks the stop arrival endpoint for every route due at the item's stop and keeps only entries
   * whose routeid, minus its first three characters, equals item.busRouteApiId. A null response
   * gives an empty DepthAlarmItem.
   */
  override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem {
    val url = STOP_URL
    val param = String.format(
        "serviceKey=%s&cityCode=%s&nodeId=%s&numOfRows=999&pageNo=1&_type=json",
        TAGO_SERVICE_KEY, cityCode, cityPrefix + item.busStopApiId)

    val json = Common.http(url, false, param, "utf-8")
    if (json == null) {
      return DepthAlarmItem()
    }

    val depthAlarmItem = DepthAlarmItem()
    val list = ArrayList<ArriveItem>()
    try {
      val rootObj = JSONObject(json)
      val items = ParserUtil.getTagoItem(rootObj)
      val cnt = items!!.length()
      for (i in 0 until cnt) {
        val itemObj = items.optJSONObject(i)
        val routeId = itemObj.optString("routeid")
        val remainStop = itemObj.optInt("arrprevstationcnt")
        // Integer division floors seconds to minutes: arrtime 150 gives 2 (state 1, counts kept),
        // while arrtime 45 gives 0 (state 0, remainMin and remainStop left unset).
        val remainMin = itemObj.optInt("arrtime") / 60
        if (item.busRouteApiId == routeId.substring(3)) {
          val info = ArriveItem()
          if (remainMin == 0) {
            info.state = 0
          } else {
            info.state = 1
            info.remainMin = remainMin
            info.remainStop = remainStop
          }
          list.add(info)
        }
      }
    } catch (e: Exception) {
    }

    // Added after the try block, so arrivals parsed before a failure are still returned.
    depthAlarmItem.busAlarmItem.addAll(list)
    return depthAlarmItem
  }

  /**
   * Runs the base refresh first, then queries only the stop of the first favorite entry, so it
   * needs at least one entry and assumes all entries share that stop. The same item is returned,
   * changed in place.
   */
  override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem {
    super.getDepthRefreshList(item)

    val url = STOP_URL
    val param = String.format(
        "serviceKey=%s&cityCode=%s&nodeId=%s&numOfRows=999&pageNo=1&_type=json",
        TAGO_SERVICE_KEY, cityCode, cityPrefix + item.favoriteAndHistoryItems[0].busRouteItem.busStopApiId)

    val json = Common.http(url, false, param, "utf-8")
    if (json != null) {
      try {
        val rootObj = JSONObject(json)
        val items = ParserUtil.getTagoItem(rootObj)
        val cnt = items!!.length()
        for (i in 0 until cnt) {
          val itemObj = items.optJSONObject(i)
          val routeId = itemObj.optString("routeid")
          val remainStop = itemObj.optInt("arrprevstationcnt")
          val remainMin = itemObj.optInt("arrtime") / 60
          // Only the first entry with a matching route receives the arrival, so a duplicate entry
          // for the same route gets nothing.
          val favorite = item.favoriteAndHistoryItems.firstOrNull { it.busRouteItem.busRouteApiId == routeId.substring(3) }
          if (favorite != null) {
            val newArrive = ArriveItem()
            if (remainMin == 0) {
              newArrive.state = 0
            } else {
              newArrive.state = 1
              newArrive.remainMin = remainMin
              newArrive.remainStop = remainStop
            }
            favorite.busRouteItem.arriveInfo.add(newArrive)
            val list: ArrayList<ArriveItem> = favorite.busRouteItem.arriveInfo
            // Re-sorted after each append, so arriveInfo stays ordered as arrivals come in one by
            // one.
            if (list.size > 1) {
              sort(list)
            }
          }
        }
      } catch (e: Exception) {
      }
    }
    return item
  }

  /**
   * Asks the route location endpoint for the live buses on item.routeApiId, marks each stop whose
   * prefixed apiId equals a bus's nodeid, and stores the last four characters of that bus's plate.
   * Stops without a bus keep their earlier values.
   */
  override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
    val url = LINE_URL
    val param = String.format(
        "serviceKey=%s&cityCode=%s&routeId=%s&numOfRows=999&pageNo=1&_type=json",
        TAGO_SERVICE_KEY, cityCode, cityPrefix + item.routeApiId)

    // Set before the request so the early return below also leaves depthIndex at 0.
    item.depthIndex = 0
    val json = Common.http(url, false, param, "utf-8")
    try {
      if (json != null) {
        val rootObj = JSONObject(json)
        val itemsObj = ParserUtil.getTagoItem(rootObj)

        if (itemsObj == null || itemsObj.length() == 0) {
          return item
        }

        val cnt = itemsObj.length()
        for (i in 0 until cnt) {
          val itemObj = itemsObj.optJSONObject(i)
          val stopId = itemObj.optString("nodeid")
          val stop = item.busStopItem.firstOrNull { cityPrefix + it.apiId == stopId }
          if (stop != null) {
            stop.isExist = true
            val plateNo = itemObj.optString("vehicleno")
            // For example, plate 12AB3456 keeps 3456; a plate shorter than four characters throws
            // and ends the loop.
            stop.plainNum = plateNo.substring(plateNo.length - 4)
          }
        }
      }
    } catch (e: Exception) {
    }

    item.depthIndex = 0
    return item
  }

  /**
   * Uses the same stop arrival endpoint as getDepthAlarmList but asks for XML. It groups arrivals
   * by routeid so each route appears once, with all of its arrivals sorted.
   */
  override suspend fun getLineList(item: BusStopItem): DepthRouteItem {
    val url = STOP_URL
    val depthRouteItem = DepthRouteItem()
    val param = StringBuilder()
        .append("serviceKey=").append(TAGO_SERVICE_KEY)
        .append("&cityCode=").append(cityCode)
        .append("&nodeId=").append(cityPrefix)
        .append(item.apiId)
        .append("&numOfRows=999&pageNo=1&_type=xml").toString()

    val lineList = arrayListOf<BusRouteItem>()
    try {
      val arriveInfoMap = HashMap<String, BusRouteItem>()
      // The parameters are appended to the URL as a query string; a null document returns an empty
      // result.
      val doc = Common.httpXml("$url?$param", false) ?: return depthRouteItem
      val nodeList = doc.getElementsByTagName("item") ?: return depthRouteItem

      val cnt = nodeList.length
      for (i in 0 until cnt) {
        val routeElement = nodeList.item(i) as Element
        val routeName = routeElement.getElementsByTagName("routeno").item(0).textContent
        val routeId = routeElement.getElementsByTagName("routeid").item(0).textContent
        // A missing tag or non-numeric text throws and ends the loop, keeping only the routes
        // already collected.
        val remainStop = routeElement.getElementsByTagName("arrprevstationcnt").item(0).textContent.toInt()
        val remainMin = routeElement.getElementsByTagName("arrtime").item(0).textContent.toInt() / 60

        val info = ArriveItem()
        if (remainMin == 0) {
          info.state = 0
        } else {
          info.state = 1
          info.remainMin = remainMin
          info.remainStop = remainStop
        }

        // 이전에 routeId로 arriveItem을 add했다면 새로 안만들고 있던걸로 작업
        val routeItem = arriveInfoMap.getOrDefault(routeId, BusRouteItem())
        val size = routeItem.arriveInfo.size
        routeItem.busRouteName = routeName
        routeItem.busRouteApiId = routeId.substring(3)
        routeItem.localInfoId = cityId
        routeItem.arriveInfo.add(info)
        if (routeItem.arriveInfo.size > 1) {
          sort(routeItem.arriveInfo)
        }

        // size is read before the add, so zero means this routeid had no item yet. For example,
        // arrivals for routes A, B, A give the list [A, B], and A holds two sorted arrivals.
        if (size == 0) { // 새로 만들었음.
          lineList.add(routeItem)
          arriveInfoMap[routeId] = routeItem
        }
      }
    } catch (e: Exception) {
    }

    depthRouteItem.busRouteItem.addAll(lineList)
    return depthRouteItem
  }

  /**
   * Loads the route's stops through getStopList, then asks the route location endpoint for live
   * buses. Each bus is placed at the coordinates of the stop it reports, and buses whose nodeid
   * matches no stop are dropped.
   */
  override suspend fun getRealTimeBusList(item: BusRouteItem): DepthRealTimeBusItem {
    val url = LINE_URL
    val depthRealTimeBusItem = DepthRealTimeBusItem()
    val refreshItem = getStopList(item)

    // Built from refreshItem.routeApiId, the value returned by getStopList, not from the incoming
    // item.
    val param = String.format(
        "serviceKey=%s&cityCode=%s&routeId=%s&numOfRows=999&pageNo=1&_type=json",
        TAGO_SERVICE_KEY, cityCode, cityPrefix + refreshItem.routeApiId)

    val json = Common.http(url, false, param, "utf-8")
    if (json != null) {
      try {
        val rootObj = JSONObject(json)
        val itemsObj = ParserUtil.getTagoItem(rootObj)
        if (itemsObj != null) {
          val cnt = itemsObj.length()
          for (i in 0 until cnt) {
            val itemObj = itemsObj.optJSONObject(i)
            val stopId = itemObj.optString("nodeid")
            val plateNo = itemObj.optString("vehicleno")
            val stop = refreshItem.busStopItem.firstOrNull { cityPrefix + it.apiId == stopId }
            if (stop != null) {
              val busItem = BusItem()
              // Stored coordinates are divided by 1,000,000, so a locationY of 12345678 gives
              // 12.345678.
              busItem.latitude = stop.locationY / 1000000.0
              busItem.longitude = stop.locationX / 1000000.0
              busItem.plateNo = plateNo
              depthRealTimeBusItem.busList.add(busItem)
            }
          }
        }
      } catch (e: Exception) {
      }
    }
    return depthRealTimeBusItem
  }

  /**
   * Queries one route at one stop, with both ids prefixed, and groups the returned arrivals by
   * routeid in the same way as getLineList, giving at most one BusRouteItem per routeid.
   */
  override suspend fun getSpecificRouteArriveList(route: BusRouteItem, busStop: BusStopItem): DepthRouteItem {
    val url = BUS_STOP_ROUTE_ARRIVAL_URL
    val depthRouteItem = DepthRouteItem()
    val json = Common.http(url, false,
        String.format("serviceKey=%s&cityCode=%s&nodeId=%s&routeId=%s&numOfRows=999&pageNo=1&_type=json",
            TAGO_SERVICE_KEY, cityCode, cityPrefix + busStop.apiId, cityPrefix + route.busRouteApiId),
        "utf-8")

    if (json == null) {
      return depthRouteItem
    }

    val routeList = ArrayList<BusRouteItem>()
    try {
      val arriveInfoMap = HashMap<String, BusRouteItem>()
      val rootObj = JSONObject(json)
      val items = ParserUtil.getTagoItem(rootObj)

      val cnt = items!!.length()
      for (i in 0 until cnt) {
        val itemObj = items.optJSONObject(i)
        val routeName = itemObj.optString("routeno")
        val routeId = itemObj.optString("routeid")
        val remainStop = itemObj.optInt("arrprevstationcnt")
        val remainMin = itemObj.optInt("arrtime") / 60
        // The map is keyed by the full routeid as returned, while the stored busRouteApiId is the
        // cut form.
        val routeItem = arriveInfoMap.getOrDefault(routeId, BusRouteItem())
        val size = routeItem.arriveInfo.size
        val info = ArriveItem()
        if (remainMin == 0) {
          info.state = 0
        } else {
          info.state = 1
          info.remainMin = remainMin
          info.remainStop = remainStop
        }

        routeItem.busRouteName = routeName
        // The stored routeItem id has the first three characters cut, matching the other methods.
        routeItem.busRouteApiId = routeId.substring(3)
        routeItem.localInfoId = cityId
        routeItem.arriveInfo.add(info)
        if (routeItem.arriveInfo.size > 1) {
          sort(routeItem.arriveInfo)
        }
        if (size == 0) {
          routeList.add(routeItem)
          arriveInfoMap[routeId] = routeItem
        }
      }
    } catch (e: Exception) {
    }

    depthRouteItem.busRouteItem.addAll(routeList)
    return depthRouteItem
  }

  companion object {
    /**
     * Sent as serviceKey in every request this class makes.
     */
    private const val TAGO_SERVICE_KEY = "YOUR_TAGO_SERVICE_KEY"

    /**
     * 버스 도착 관련 api
     * 정류장, 버스 → 운행 중인 노선의 도착 예정 정보(정류장 기준)를 조회
     */
    private const val BUS_STOP_ROUTE_ARRIVAL_URL = "https://apis.data.go.kr/1613000/ArvlInfoInqireService/getSttnAcctoSpcifyRouteBusArvlPrearngeInfoList"

    /**
     * 정류소 관련 api
     * 특정 정류장에 도착 예정인 모든 버스 노선을 조회
     */
    private const val STOP_URL = "https://apis.data.go.kr/1613000/ArvlInfoInqireService/getSttnAcctoArvlPrearngeInfoList"

    /**
     * 버스 노선 관련 api
     * 특정 노선의 실시간 버스위치정보를 조회
     */
    private const val LINE_URL = "https://apis.data.go.kr/1613000/BusLcInfoInqireService/getRouteAcctoBusLcList"
  }

}
