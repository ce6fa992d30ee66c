/*
 * Fetches realtime subway arrivals for the start station of a route section and reports at most
 * two of them to a listener. getArrivalTime picks a source from the first lane's city code. Code
 * 1000 calls the Seoul realtime API and filters trains through includeStation. Codes 3000 and 7000
 * call the TAGO API and walk a stored station list, turning per-station train statuses into "n
 * stations before" labels. Results arrive later in a Retrofit callback: onReceive gets a list,
 * possibly empty, on a parsed response and null on a network failure or an empty TAGO item list.
 */
package galtaren.smarterbus.routesearch

import android.content.Context
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import galtaren.smarterbus.data.Data
import galtaren.smarterbus.network.RestfulAdapter
import galtaren.smarterbus.routesearch.comparator.SeoulRealtimeArrivalComparator
import galtaren.smarterbus.routesearch.model.gallarex.SubPath
import galtaren.smarterbus.routesearch.model.subway.ProvinceRealtimeArrivalResponse
import galtaren.smarterbus.routesearch.model.subway.SeoulRealtimeArrival
import galtaren.smarterbus.routesearch.model.subway.SeoulSubwayRealtimeResponse
import galtaren.smarterbus.routesearch.model.subway.SubwayRealtimeArrival
import galtaren.smarterbus.routesearch.model.subway.SubwayStation

/**
 * listener may be null; requests still run, but their results are then dropped.
 */
class SubwayRealtimeArrivalManager(val listener: OnSubwayRealtimeArrival?) {

    interface OnSubwayRealtimeArrival {
        fun onReceive(arrivalList: List<SubwayRealtimeArrival>?)
    }

    /**
     * Returns without ever calling the listener when context, Data, subPath or its start station
     * is null, when the station does not support realtime, or when the city code matches no
     * branch, so callers waiting for onReceive must allow for no answer.
     */
    fun getArrivalTime(context: Context?, subPath: SubPath?) {
        context ?: return
        val data = Data.instance(context) ?: return
        subPath ?: return

        val startStation = subPath.startStation ?: return
        if (startStation.supportRealTime()) {
            val subwayCityCode = subPath.lane?.firstOrNull()?.subwayCityCode
            when (subwayCityCode) {
                1000 -> {
                    RestfulAdapter.getInstance().subwayRealtimeServiceApi.getSeoulSubwayRealtimeStationArrival(
                            subPath.startStationRealtimeName)
                            .enqueue(object : Callback<SeoulSubwayRealtimeResponse> {
                                override fun onResponse(call: Call<SeoulSubwayRealtimeResponse>, response: Response<SeoulSubwayRealtimeResponse>) {
                                    val subwayArrivals = mutableListOf<SubwayRealtimeArrival>()
                                    // Keeps the first two matching trains in response order and
                                    // only then orders those two with the comparator, so zero to
                                    // two entries result.
                                    response.body()?.realtimeArrivalList?.filter {
                                        includeStation(data, subPath, startStation, it)
                                    }?.take(2)?.sortedWith(SeoulRealtimeArrivalComparator())?.forEach {
                                        subwayArrivals.add(SubwayRealtimeArrival(it.destinationDisplayName, it.arriveDisplayName))
                                    }
                                    // An empty list, not null, is reported when the body is null
                                    // or no train passes includeStation.
                                    listener?.onReceive(subwayArrivals)
                                }

                                override fun onFailure(call: Call<SeoulSubwayRealtimeResponse>, t: Throwable) {
                                    listener?.onReceive(null)
                                }
                            })
                }
                3000, 7000 -> {
                    val prefix = if (subwayCityCode == 3000) "DJ" else "BS"
                    // The direction argument is wayCode minus one, so wayCode 1 sends "0" and
                    // wayCode 2 sends "1".
                    RestfulAdapter.getInstance().tagoApi.getProvinceSubwayRealtimeStationArrival("YOUR_TAGO_SERVICE_KEY", prefix, startStation.line, (subPath.wayCode?.minus(1)).toString())
                            .enqueue(object : Callback<ProvinceRealtimeArrivalResponse> {
                                override fun onResponse(call: Call<ProvinceRealtimeArrivalResponse>, response: Response<ProvinceRealtimeArrivalResponse>) {
                                    val itemList = response.body()?.body?.items?.itemList
                                    // Unlike the Seoul branch, an empty or missing item list
                                    // reports null rather than an empty list.
                                    if (itemList.isNullOrEmpty()) {
                                        listener?.onReceive(null)
                                        return
                                    }

                                    itemList.run {
                                        val subwayArrivals = mutableListOf<SubwayRealtimeArrival>()

                                        // With wayCode 2 the station list is walked backwards, so
                                        // the stations counted after the start station follow the
                                        // other direction of travel.
                                        data.bus().getStationList(startStation.region, startStation.line).let { stationList ->
                                            if (subPath.wayCode == 2) {
                                                stationList.reverse()
                                            }

                                            // itemIndex walks the arrival items, arrivalCount counts stations from the start station
                                            var itemIndex = 0
                                            var arrivalCount = 0
                                            var startFlag = false
                                            // minutes holds a status code per station, with "N"
                                            // meaning no matching train there, and destinations
                                            // holds that train's destination.
                                            var minutes = Array(stationList.size) { "N" }
                                            var destinations = Array(stationList.size) { "" }

                                            for (index in stationList.indices) {
                                                if (!startFlag) {
                                                    // Once the start station's realtime name is seen the
                                                    // flag stays true, so counting begins at the start
                                                    // station itself with arrivalCount 0.
                                                    startFlag = stationList[index] == startStation.realtimeName()
                                                }

                                                minutes[index] = "N"
                                                destinations[index] = ""

                                                // Items are matched in order: itemIndex only
                                                // advances when the current item names this station,
                                                // so items must follow stationList order or later
                                                // ones are never reached.
                                                getOrNull(itemIndex)?.let {
                                                    if (stationList[index] == it.stationNm) {
                                                        // Only items with run type code G fill in a status;
                                                        // other matched items are consumed but leave the
                                                        // station marked N.
                                                        if (it.runTypeCd == "G") {
                                                            minutes[index] = it.statusCd
                                                            destinations[index] = it.destStaNm
                                                        }

                                                        itemIndex++
                                                    }
                                                }

                                                if (startFlag) {
                                                    if (minutes[index] != "N") {
                                                        // Past the start station the label is the station
                                                        // count plus the status text: with the start at
                                                        // index 3 and an A train at index 5, arrivalCount is
                                                        // 2 and the label reads "2번째 전 접근".
                                                        when {
                                                            // At the start station only statuses A and D add an
                                                            // entry; a train with status S there is skipped.
                                                            arrivalCount == 0 -> {
                                                                when (minutes[index]) {
                                                                    "A" -> subwayArrivals.add(SubwayRealtimeArrival(destinations[index], "곧 도착"))
                                                                    "D" -> subwayArrivals.add(SubwayRealtimeArrival(destinations[index], "도착"))
                                                                }
                                                            }
                                                            else -> subwayArrivals.add(SubwayRealtimeArrival(destinations[index], "${arrivalCount}번째 전 ${getStatusString(minutes[index])}"))
                                                        }
                                                    }

                                                    arrivalCount++
                                                }

                                                // The walk stops once two arrivals are collected, so
                                                // at most two are reported, as in the Seoul branch.
                                                if (subwayArrivals.size >= 2)
                                                    break
                                            }

                                            listener?.onReceive(subwayArrivals)
                                        }
                                    }
                                }

                                override fun onFailure(call: Call<ProvinceRealtimeArrivalResponse>, t: Throwable) {
                                    listener?.onReceive(null)
                                }
                            })
                }
            }
        }
    }

    /**
     * Maps the A, D and S status codes to display text; any other value, including null, gives an
     * empty string.
     */
    fun getStatusString(status: String?): String {
        return when (status) {
            "A" -> "접근"
            "D" -> "도착"
            "S" -> "출발"
            else -> ""
        }
    }

    /**
     * Accepts a Seoul realtime entry only if it shares the start station's line id and the
     * section's wayCode, is not leaving, and is non-express unless the station has express
     * service.
     */
    private fun includeStation(data: Data, subPath: SubPath, startStation: SubwayStation, trainParam: SeoulRealtimeArrival?): Boolean {
        trainParam ?: return false

        // A null subPath.wayCode makes the let yield null, which fails the == true test and
        // rejects every train.
        if (trainParam.lineId == subPath.startStation?.subwayId()
                && subPath.wayCode?.let { trainParam.wayCode == it } == true) {

            if (trainParam.isLeavingStation)
                return false

            if (!trainParam.isExpress || startStation.withExpress) {
                trainParam.destinationName.run {
                    // A destination of "-1" is rejected outright.
                    if (this == "-1") {
                        return false
                    }

                    if (startStation.realtimeName()?.equals(this) == true
                            && (startStation.line != "2" || this != "성수")
                            && (startStation.line != "6" || this != "응암순환(상선)"))
                        return false

                    // The final answer is left to data.bus().containsStation, given the station's
                    // region, line and code, the express flag, the destination and the train's
                    // wayCode.
                    return data.bus().containsStation(startStation.region, startStation.line, startStation.code, trainParam.isExpress, this, trainParam.wayCode)
                }
            }
        }

        return false
    }
}
