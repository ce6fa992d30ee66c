/*
 * Takes a BusStopItem from the first input slot and opens the stop detail screen as a cover over
 * the main container, always returning null. Nothing is shown when the fragment has no activity.
 */
package com.talrevia.mapsdk

import androidx.appcompat.app.AppCompatActivity
import androidx.arch.core.util.Function

import com.talsalio.mini.MiniType
import com.talrevia.mapsdk.MiniViewModelStore.createParams

import galtaren.smarterbus.R
import galtaren.smarterbus.data.item.BusStopItem
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment

internal class ShowStopDetailFunction(val fragment: NearbySearchFragment) : Function<Array<Any?>, Any?> {
    override fun apply(input: Array<Any?>): Any? {
        // Throws ClassCastException when slot zero holds anything other than a BusStopItem.
        val stopItem = input[0] as BusStopItem
        fragment.activity?.apply {
            val params = createParams(this as AppCompatActivity, MiniType.cover, R.id.main_container, "detail_stop")
            params.setArgs(stopItem, false)
            params.routeWithFactory("detail_stop", DetailStopFragmentFactory())
        }
        return null
    }
}
