/*
 * Receives route details from BusData and passes the route's bus stops, with the stored params, to
 * the view model's busStopsListener. Each stop is deep-copied through a Gson round trip first. Bus
 * position callbacks are ignored.
 */
package com.talrevia.mapsdk

import com.google.gson.Gson
import galtaren.smarterbus.data.BusData
import galtaren.smarterbus.data.item.BusRouteItem
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailViewModel
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffDetailParams

class RideOffRouteDetailListener(
    val viewModel: RideOffAlarmDetailViewModel,
    val params: RideOffDetailParams
) : BusData.GetRouteDetailListener {
    /**
     * When busStopsListener is null, the safe call skips evaluating its arguments, so no copies
     * are made.
     */
    override fun onComplete(busRouteItem: BusRouteItem, busStopItemList: ArrayList<BusStopItem>) {
        viewModel.busStopsListener?.invoke(
            params,
            busStopItemList.map {
                // A new Gson instance is created for each stop, once to serialize and once to
                // parse.
                val json = Gson().toJson(it)
                // Deep copy through JSON; a failed parse leaves null
                val copy: BusStopItem? = try {
                    // The TypeToken supplies the target Type, so fromJson builds a fresh
                    // BusStopItem that shares no objects with the original.
                    Gson().fromJson(json, BusStopItemTypeToken().type)
                } catch (e: Exception) {
                    null
                }
                copy!!
            })
    }

    override fun onBusPosition() {

    }

}
