package com.talrevia.mapsdk

import androidx.core.os.bundleOf
import com.google.gson.Gson
import galtaren.smarterbus.ui.ridealarm.RideAlarmFragment
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffAlarmDetailFragment
import galtaren.smarterbus.ui.rideoffalarmdetail.RideOffDetailParams
import java.util.concurrent.Callable

/**
 * Route factory of the tag "ride_off_alarm_detail": the parameters go into the fragment's
 * arguments as JSON under ARG_KEY_ITEM, which RideOffAlarmDetailViewModel parses.
 */
class RideOffDetailDestination(val params: RideOffDetailParams) : Callable<Any> {
    override fun call(): Any = RideOffAlarmDetailFragment().apply {
        arguments = bundleOf(RideAlarmFragment.ARG_KEY_ITEM to Gson().toJson(params))
    }
}
