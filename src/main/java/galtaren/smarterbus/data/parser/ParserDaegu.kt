/*
 * Fetches real-time bus arrivals and vehicle positions for Daegu and turns them into the app's
 * route, stop and alarm items. Each overriding method first calls the Daegu server at STOP_URL or
 * LINE_URL with a short timeout. When that call returns null, it queries the national open-data
 * arrival or location service instead. There, stop and route ids carry CITY_PREFIX, and rows are
 * read through ParserUtil.getTagoItem. Primary rows give a stop gap in bsGap and a text state in
 * arrState, which become ArriveItem states: 0 when arriving now, 1 with minutes and stops, 3 for a
 * timetable time and 4 for "운행종료". JSON errors are caught without a report, so each method returns
 * whatever it had built before the failure.
 */
package galtaren.smarterbus.data.parser

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils

import galtaren.smarterbus.core.Common

import org.json.JSONObject

import galtaren.smarterbus.data.item.ArriveItem
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.data.item.DepthAlarmItem
import galtaren.smarterbus.data.item.DepthFavoriteItem
import galtaren.smarterbus.data.item.DepthRouteItem
import galtaren.smarterbus.data.item.DepthStopItem
import galtaren.smarterbus.data.utils.ParserUtil

/**
 * The database, city name and city id are handed unchanged to BaseParser.
 */
class ParserDaegu (db : SQLiteDatabase, cityEnName : String, cityId : String) : BaseParser(db, cityEnName, cityId){

    companion object {
        /**
         * Added in front of Daegu stop and route ids sent to the backup service. Route ids read
         * back from it are cut with substring(3) to remove these three characters.
         */
        private const val CITY_PREFIX = "DGB"
        /**
         * Sent as cityCode in every backup-service query.
         */
        private const val CITY_CODE = "22"
        /**
         * The %s is filled with a stop apiId; getLineList, getDepthAlarmList and
         * getDepthRefreshList all use this URL.
         */
        private const val STOP_URL = "https://businfo.daegu.go.kr:8095/dbms_web_api/realtime/arr2/%s"
        /**
         * The route is not in the URL; getDepthStopList passes "routeId=..." as the parameter
         * argument of httpWithTimeout.
         */
        private const val LINE_URL = "https://businfo.daegu.go.kr:8095/dbms_web_api/bs/position"
        private const val STOP_URL_BACKUP = "http://apis.data.go.kr/1613000/ArvlInfoInqireService/getSttnAcctoArvlPrearngeInfoList"
        private const val BACKUP_LINE_URL = "http://apis.data.go.kr/1613000/BusLcInfoInqireService/getRouteAcctoBusLcList"
    }


    /**
     * Builds one BusRouteItem for each route serving the stop, each holding its upcoming arrivals.
     * The primary request waits at most 2000 ms before the backup is tried.
     */
    override suspend fun getLineList(item: BusStopItem): DepthRouteItem {
        val busRouteItems = ArrayList<BusRouteItem>()
        val text = Common.httpWithTimeout(
			String.format(
				STOP_URL,
				item.apiId
			),
            false,
            "",
            "utf-8",
            2000,
            true,
            false
        )
        // Fall back to the TAGO open API when the Daegu server gives no answer
        if (text == null) {
            // The backup query asks for page 1 with up to 999 rows, in JSON.
            val backupText = Common.http(
				STOP_URL_BACKUP,
                false,
				String.format(
						"serviceKey=%s&cityCode=%s&nodeId=%s&numOfRows=999&pageNo=1&_type=json",
						"YOUR_SERVICE_KEY", CITY_CODE, "$CITY_PREFIX${item.apiId}"
				),
                "utf-8"
            )
			// When both sources fail, an empty DepthRouteItem is returned.
			backupText ?: return DepthRouteItem()
            try {
                // Groups backup rows by routeid, so a route reported with two buses yields one
                // BusRouteItem with two ArriveItems.
                val dictionary = HashMap<String, BusRouteItem>()
                // A null result makes !! throw; the catch below then ends the loop, keeping the
                // routes already added.
                val backup = ParserUtil.getTagoItem(JSONObject(backupText))!!
                var j = 0
                val jCount: Int = backup.length()
                while (j < jCount) {
                    val tagoRow = backup.optJSONObject(j)
                    val nodeName = tagoRow.optString("nodenm")
                    val routeId = tagoRow.optString("routeid")
                    val cnt = tagoRow.optInt("arrprevstationcnt")
                    // Integer division truncates: an arrtime of 119 gives 1 minute, while 59 gives
                    // 0 and so state 0.
                    val min = tagoRow.optInt("arrtime") / 60
                    // For an unseen route, getOrDefault returns a fresh item that is not yet
                    // stored in the dictionary.
                    val routeItem = dictionary.getOrDefault(routeId, BusRouteItem())
                    var arrive: ArriveItem
                    // Read before the add below: 0 means this route appears for the first time in
                    // the response.
                    val index = routeItem.arriveInfo.size
                    arrive = ArriveItem()
                    if (min == 0) {
                        arrive.state = 0
                    } else {
                        arrive.state = 1
                        arrive.remainMin = min
                        arrive.remainStop = cnt
                    }

                    routeItem.busRouteName = tagoRow.optString("routeno")
                    // Removes the three-character CITY_PREFIX so the id matches the primary
                    // source's route ids.
                    routeItem.busRouteApiId = routeId.substring(3)
                    routeItem.localInfoId = Common.CITY_DAE_GU._cityId.toString()
                    val arriveInfo = routeItem.arriveInfo
                    arriveInfo.add(arrive)
                    // Lists are passed to the inherited sort only once they hold two or more
                    // arrivals.
                    if (arriveInfo.size > 1) {
                        sort(arriveInfo)
                    }

                    // Only the first row of a route registers the item. Later rows change the same
                    // object, which is already in busRouteItems.
                    if (index == 0) {
                        busRouteItems.add(routeItem)
                        dictionary[routeId] = routeItem
                    }
                    ++j
                }
            } catch (e: Exception) {
            }

        } else {
            // Primary format: body.list is an array of entries, each with an arrList of arrival
            // rows.
            try {
                val root = JSONObject(text)
                val body = root.getJSONObject("body")
                val bodyArr = body.getJSONArray("list")
                var routeId: String
                for (i in 0 until bodyArr.length()) {
                    val listItem = bodyArr.optJSONObject(i)
                    // Entries without arrList are skipped.
                    val localInfoArr = listItem.optJSONArray("arrList") ?: continue
                    // Collects consecutive rows that belong together. It is added to busRouteItems
                    // when the split rule below fires, or after the last row.
                    var busRouteItem = BusRouteItem()
                    // Because this is not yet set on the first row, the route-change check cannot
                    // add an empty item before any row is read.
                    var previousRouteId = ""
                    var i1 = 0
                    val i1Count = localInfoArr.length()
                    while (i1 < i1Count) {
                        val routeInfo = localInfoArr.optJSONObject(i1)
                        val busRouteName = routeInfo.optString("routeNo")
                        routeId = routeInfo.optString("routeId")
                        val busRouteDirection = routeInfo.optString("moveDir")
                        val cnt = routeInfo.optInt("bsGap")
                        val busStopName = routeInfo.optString("bsNm")
                        val arrState = routeInfo.optString("arrState")
                        // For route and stop pairs that ParserUtil.isDaeguDuplicateRouteAndBusStop
                        // flags, rows are split by moveDir instead of routeId. Only at the second
                        // row (i1 == 1) is the item added and restarted, and only if its moveDir
                        // differs from the first row's.
                        if (!ParserUtil.isDaeguDuplicateRouteAndBusStop(routeId, item.apiId)) {
                            if (!TextUtils.isEmpty(previousRouteId) && routeId != previousRouteId) {
                                busRouteItems.add(busRouteItem)
                                busRouteItem = BusRouteItem()
                            }
                        } else {
                            if (i1 == 1 && busRouteDirection != busRouteItem.direction) {
                                busRouteItems.add(busRouteItem)
                                busRouteItem = BusRouteItem()
                            }
                            busRouteItem.direction = busRouteDirection
                        }

                        // These fields are overwritten on every row, so the last row of a group
                        // sets them.
                        busRouteItem.busRouteName = busRouteName
                        busRouteItem.localInfoId = Common.CITY_DAE_GU._cityId.toString()

                        busRouteItem.busRouteApiId = routeId

                        val item2 = ArriveItem()
                        if (cnt == -2) {
                            // Timetable-based entry: hour and minute go into remainMin and remainStop
                            val scheduledTime =
                                busStopName.replace("(시간표기준)", "").trim().split(" ")[0]
                            item2.state = 3
                            // A timetable row whose first token, after removing the marker, is
                            // 14:30 gives remainMin 14 and remainStop 30.
                            item2.remainMin =
                                scheduledTime.split(":")[0].toInt()
                            item2.remainStop =
                                scheduledTime.split(":")[1].toInt()
                            item2.remainSecond = -9999
                        } else if (busStopName == "운행종료") {
                            item2.state = 4
                        } else if (cnt in 0 until 2 || arrState == "전") {
                            item2.state = 0
                        } else {
                            item2.state = 1
                            // A gap of exactly 2, or "전전", is fixed at 2 minutes. Otherwise
                            // arrState must be a number followed by "분", so "7분" gives 7; other
                            // text makes toInt throw, which stops parsing of the rest of the
                            // response.
                            if (cnt != 2 && arrState != "전전") {
                                item2.remainMin = arrState.replace("분", "").toInt()
                            } else {
                                item2.remainMin = 2
                            }
                            item2.remainStop = cnt
                        }

                        busRouteItem.arriveInfo.add(item2)
                        // Adds the item in progress after the last row of each arrList, so the
                        // final group is not lost.
                        if (i1 == localInfoArr.length() - 1) {
                            busRouteItems.add(busRouteItem)
                        }
                        previousRouteId = routeId
                        ++i1
                    }

                }

            } catch (e: Exception) {
            }
        }


        // The result holds the routes collected by whichever source answered.
        val depthRouteItem = DepthRouteItem()
        depthRouteItem.busRouteItem.addAll(busRouteItems)
        return depthRouteItem
    }

    /**
     * Marks which stops of the route currently have a bus, with the bus's short number. The
     * primary request times out after 1500 ms.
     */
    override suspend fun getDepthStopList(item: DepthStopItem): DepthStopItem {
        val arrivedList = Common.httpWithTimeout(
            LINE_URL,
            false,
			String.format("routeId=%s", item.routeApiId),
            "utf-8",
            1500,
            false,
            false
        )
        // Backup path: the route id is prefixed with CITY_PREFIX, and depthIndex is reset before
        // returning.
        if (arrivedList == null) {
            val backupText = Common.http(
                BACKUP_LINE_URL,
                false,
				String.format(
					"serviceKey=%s&cityCode=%s&routeId=%s&numOfRows=999&pageNo=1&_type=json",
					"YOUR_SERVICE_KEY", CITY_CODE, "$CITY_PREFIX${item.routeApiId}"
				),
                "utf-8"
            )

            if (backupText != null) {
                try {
                    val tagoItems = ParserUtil.getTagoItem(JSONObject(backupText))!!
                    var j = 0
                    val count = tagoItems.length()
                    while (j < count) {
                        val vehicleInfo = tagoItems.optJSONObject(j)
                        val apiId = vehicleInfo.optString("nodeid")
                        var i = 0
                        val stopCount = item.busStopItem.size
                        while (i < stopCount) {
                            // Each vehicle marks only the first stop whose prefixed apiId equals
                            // its nodeid. The last four characters of vehicleno become plainNum.
                            if ("$CITY_PREFIX${item.busStopItem[i].apiId}" == apiId) {
                                item.busStopItem[i].isExist = true
                                val vehicleNo = vehicleInfo.optString("vehicleno")
                                item.busStopItem[i].plainNum = vehicleNo.substring(vehicleNo.length - 4)
                                break
                            }
                            ++i
                        }
                        ++j
                    }

                } catch (e: Exception) {
                }
            }

            item.depthIndex = 0

            return item

        }
        try {
            // Primary format: body is an array with one object per vehicle.
            val vehicleInfoArr = JSONObject(arrivedList).getJSONArray("body")
            var k = 0
            val kCount = vehicleInfoArr.length()
            while (k < kCount) {
                val vehicleInfo = vehicleInfoArr[k] as JSONObject
                val vehicleNumber = vehicleInfo.optString("vhcNo")
                // A vhcNo shorter than four characters makes substring throw; the outer catch then
                // ends the loop over vehicles.
                val plainNum = vehicleNumber.substring(vehicleNumber.length - 4)
                val regionId = vehicleInfo.optString("bsId")
                val isDisabled = vehicleInfo.optString("busTCd2")
                val direction = vehicleInfo.optString("moveDir")
                // turnIndex limits matching by direction. With -1, or with moveDir "1", every stop
                // is checked. With moveDir "0", only stops after turnIndex are checked: for
                // turnIndex 10 and matches at stops 3 and 15, only 15 is used.
                val index = item.turnIndex
                var i2 = 0
                val arrCount = item.busStopItem.size
                while (i2 < arrCount) {
                    if (index == -1 || (direction == "0" && i2 > index) || direction == "1") {
                        if (item.busStopItem[i2].apiId == regionId) {
                            try {
                                // The bus is shown on the stop after the reported bsId. When that
                                // stop is the last one, the index is out of range and the catch
                                // marks the reported stop itself.
                                item.busStopItem[i2 + 1].isExist = true
                                item.busStopItem[i2 + 1].plainNum = plainNum
                                // busTCd2 "D" sets isLowType.
                                item.busStopItem[i2 + 1].isLowType = isDisabled == "D"
                            } catch (e: Exception) {
                                item.busStopItem[i2].isExist = true
                                item.busStopItem[i2].plainNum = plainNum
                                item.busStopItem[i2].isLowType = isDisabled == "D"
                            }

                            // A vehicle marks at most one stop.
                            break
                        } else {
                            ++i2
                            continue
                        }
                    } else {
                        ++i2
                        continue
                    }
                }
                ++k
            }
        } catch (e: Exception) {
        }

        // Both paths set depthIndex to 0 before returning.
        item.depthIndex = 0

        return item
    }



	/**
	 * Lists the arrivals of one route (busRouteApiId) at one stop (busStopApiId), using the same
	 * sources and state rules as getLineList.
	 */
	override suspend fun getDepthAlarmList(item: BusRouteItem): DepthAlarmItem {

		val arrivedList = Common.httpWithTimeout(
			String.format(
				STOP_URL,
				item.busStopApiId
			),
			false,
			"",
			"utf-8",
			2000,
			true,
			false
		)
		val arrivedBus = ArrayList<ArriveItem>()
		// Backup path: an empty DepthAlarmItem is returned when the backup fails as well.
		if(arrivedList == null) {
			val backupText = Common.http(
				"http://apis.data.go.kr/1613000/ArvlInfoInqireService/getSttnAcctoArvlPrearngeInfoList",
				false,
				String.format(
						"serviceKey=%s&cityCode=%s&nodeId=%s&numOfRows=999&pageNo=1&_type=json",
						"YOUR_SERVICE_KEY", CITY_CODE, "$CITY_PREFIX${item.busStopApiId}"
				),
				"utf-8"
			)
				?: return DepthAlarmItem()


			try {
				val tagoItems = ParserUtil.getTagoItem(JSONObject(backupText))!!
				var i = 0
				val count = tagoItems.length()
				while(i < count) {
					val temp = tagoItems.optJSONObject(i)
					val routeId = temp.optString("routeid")
					val cnt = temp.optInt("arrprevstationcnt")
					val min = temp.optInt("arrtime") / 60
					// Rows for other routes are skipped; the prefix is removed before comparing.
					// Arrivals keep response order, since no sort runs here.
					if(item.busRouteApiId != routeId.substring(3)) {
						++i
						continue
					}

					val arrive = ArriveItem()
					if(min == 0) {
						arrive.state = 0
					} else {
						arrive.state = 1
						arrive.remainMin = min
						arrive.remainStop = cnt
					}

					arrivedBus.add(arrive)
					++i
				}
			} catch(e: Exception) {

			}

			val depthAlarmItem = DepthAlarmItem()
			depthAlarmItem.busAlarmItem.addAll(arrivedBus)
			return depthAlarmItem

		}

		try {
			// getJSONArray throws when an entry has no arrList, which ends the whole parse here,
			// unlike getLineList, which skips that entry.
			val jsonObject = JSONObject(arrivedList)
			val jsonObjectBody = jsonObject.getJSONObject("body")
			val jsonArrayBody = jsonObjectBody.getJSONArray("list")
			for(i in 0 until jsonArrayBody.length()) {
				val infoList = jsonArrayBody[i] as JSONObject
				val getInfo = infoList.getJSONArray("arrList")
				for(j in 0 until getInfo.length()) {
					val info = getInfo[j] as JSONObject
					val id = info.optString("routeId")
					val plainNo = info.optString("vhcNo2")
					val stop = info.optInt("bsGap")
					val min = info.optString("arrState")
					if (item.busRouteApiId != id) {
						continue
					}

					val arrive = ArriveItem()
					// The vehicle number from vhcNo2 is kept as the arrival's key.
					arrive.key = plainNo
					// Same rule as the stop list: bsGap 0 or 1, or arrState "전", means arriving
					// now. Rows with bsGap -2 are read as timetable entries, as in the stop list.
					if (stop == -2) {
						val scheduledTime =
							info.optString("bsNm").replace("(시간표기준)", "").trim().split(" ")[0]
						arrive.state = 3
						arrive.remainMin = scheduledTime.split(":")[0].toInt()
						arrive.remainStop = scheduledTime.split(":")[1].toInt()
						arrive.remainSecond = -9999
					} else if (stop in 0..1 || min == "전") {
						arrive.state = 0
					} else {
						arrive.state = 1
						if (stop == 2 || min == "전전") {
							arrive.remainMin = 2
						} else {
							// Same minute parsing as getLineList: "7분" gives 7, and non-numeric
							// text throws, ending the parse.
							arrive.remainMin = min.replace("분", "").toInt()
						}

						arrive.remainStop = stop
					}

					arrivedBus.add(arrive)
				}

			}
		} catch (e: java.lang.Exception) {
		}

		// Arrivals collected before any failure are returned.
		val depthAlarmItem = DepthAlarmItem()
		depthAlarmItem.busAlarmItem.addAll(arrivedBus)
		return depthAlarmItem

	}

	/**
	 * Refreshes arrivals for every favorite or history entry in place and returns the same object.
	 * The base implementation runs first, and its return value is not used.
	 */
	override suspend fun getDepthRefreshList(item: DepthFavoriteItem): DepthFavoriteItem {
		super.getDepthRefreshList(item)

        // Only the first entry's stop is queried. Every entry is then matched against that stop's
        // rows by route id.
        val favoriteBusRouteItem = item.favoriteAndHistoryItems.getOrNull(0)

        val arrivedList = Common.httpWithTimeout(
			String.format(
					STOP_URL,
					favoriteBusRouteItem?.busRouteItem?.busStopApiId
			),
            false,
            "",
            "utf-8",
            2000,
            true,
            false
        )

		// The backup uses the same prefixed stop id. If it also fails, item is returned as it is.
		if(arrivedList == null) {
			val backupText = Common.http(
				"http://apis.data.go.kr/1613000/ArvlInfoInqireService/getSttnAcctoArvlPrearngeInfoList",
				false,
				String.format(
						"serviceKey=%s&cityCode=%s&nodeId=%s&numOfRows=999&pageNo=1&_type=json",
						"YOUR_SERVICE_KEY", CITY_CODE, CITY_PREFIX + favoriteBusRouteItem?.busRouteItem?.busStopApiId
				),
				"utf-8"
			)
				?: return item

			try {
				val tagoList = ParserUtil.getTagoItem(JSONObject(backupText))!!

				var i = 0
				val size = tagoList.length()
				while(i < size) {
					val jsonTagoList = tagoList.optJSONObject(i)
					val routeId = jsonTagoList.optString("routeid")
					val cnt = jsonTagoList.optInt("arrprevstationcnt")
					val min = jsonTagoList.optInt("arrtime") / 60
					// Each row goes to the first entry whose route id equals the routeid without
					// its prefix; rows for routes not in the list are ignored.
					val arriveBus = item.favoriteAndHistoryItems.firstOrNull {it.busRouteItem.busRouteApiId == routeId.substring(3)}
					if(arriveBus != null) {

						val arrive = ArriveItem()
						if(min == 0) {
							arrive.state = 0
						} else {
							arrive.state = 1
							arrive.remainMin = min
							arrive.remainStop = cnt
						}


						// Arrivals are appended to the entry's existing arriveInfo, then sorted
						// once two or more are present.
						arriveBus.busRouteItem.arriveInfo.add(arrive)
						if(arriveBus.busRouteItem.arriveInfo.size > 1) {
							sort(arriveBus.busRouteItem.arriveInfo)
						}
					}

					++i
				}
			} catch(e: Exception) {

			}

			return item

		}

        try {
            val body = JSONObject(arrivedList)
            val list = body.getJSONObject("body")
            val listArr = list.getJSONArray("list")
            for(i1 in 0 until listArr.length()) {
                val getInfo = listArr.optJSONObject(i1)
                // Entries without arrList are skipped, as in getLineList.
                val info = getInfo.optJSONArray("arrList") ?: continue
                for(i2 in 0 until info.length()) {
                    val infoList = info.optJSONObject(i2)
                    val id = infoList.optString("routeId")
                    val cnt = infoList.optInt("bsGap")
                    val stopName = infoList.optString("bsNm")
                    val min = infoList.optString("arrState")
                    val plainNo = infoList.optString("vhcNo2")
                    // When two entries share a route id, only the first one receives arrivals.
                    val arriveBus = item.favoriteAndHistoryItems.firstOrNull {it.busRouteItem.busRouteApiId == id}
                    if(arriveBus == null) {
                        continue
                    }

                    val arrive = ArriveItem()
                    if(cnt == -2) {
                        // Timetable-based entry: hour and minute go into remainMin and remainStop
                        val scheduledTime =
                            stopName.replace("(시간표기준)", "").trim().split(" ")[0]
                        arrive.state = 3
                        arrive.remainMin =
                            scheduledTime.split(":")[0].toInt()
                        arrive.remainStop =
                            scheduledTime.split(":")[1].toInt()
                        arrive.remainSecond = -9999
                        // Timetable rows get the fixed key "2083" instead of a vehicle number.
                        arrive.key = "2083"
                    } else {
                        arrive.key = plainNo
                        // Same state rules as getLineList, with the vehicle number from vhcNo2 as
                        // the key.
                        if(cnt in 0..1 || min == "전") {
                            arrive.state = 0
                        } else {
                            arrive.state = 1
                            if (cnt == 2 || min == "전전") {
                                arrive.remainMin = 2
                            } else {
                                arrive.remainMin = min.replace("분", "").toInt()
                            }

                            arrive.remainStop = cnt
                        }

                    }

                    // On this primary path, arrivals are appended without sorting.
                    arriveBus.busRouteItem.arriveInfo.add(arrive)
                }
            }

        } catch (e: java.lang.Exception) {
        }

        // Entries keep whatever arrivals were appended before any parse failure.
        return item
    }


}
