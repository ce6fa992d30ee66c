package galtaren.smarterbus.ui.nightbus

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.talrevia.mapsdk.e
import com.talrevia.mapsdk.le3
import com.talrevia.mapsdk.me3
import com.talrevia.mapsdk.ne3
import com.talrevia.mapsdk.xd0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import galtaren.smarterbus.R
import galtaren.smarterbus.data.NightBusData

// Loads the night buses, groups them by city and shows one tab per city
private fun NightBusFragment.fetchNightBuses() {
    // Any exception thrown inside goes to NightBusExceptionHandler instead of crashing.
    lifecycleScope.launch(NightBusExceptionHandler(this@fetchNightBuses)) {

        val nightBuses = doppelApiUsecase.a.a.d(xd0(0)).a.groupBy { it.a }

        // City ids are turned into strings so they can be matched against the group keys.
        val userRegion = data.bus().getLocalItemListOfUser(false).map { it.cityId.toString() }

        val cityOrder = me3(nightBuses, userRegion)

        // Cities follow cityOrder; buses within each city are sorted by NightBusOrderComparator.
        val fragmentData = nightBuses.keys.sortedWith(
            ne3(cityOrder)
        ).map { cityCode ->
            val cityBuses = nightBuses[cityCode]?.sortedWith(
                NightBusOrderComparator()
            ) ?: emptyList()
            // The label comes from the first sorted bus, or is empty if the city has none.
            NightBusData(
                cityBuses.firstOrNull()?.j.orEmpty(),
                userRegion.contains(cityCode),
                cityBuses
            )
        }

        // Views are only touched on the main thread.
        withContext(Dispatchers.Main) {
            binding.b0.visibility = View.GONE
            // With no cities, a failure toast is shown and no tabs are built.
            if (fragmentData.isEmpty()) {
                activity?.let { activity ->
                    activity.e(R.string.toast_msg_api_failed)
                }
                return@withContext
            }

            tabAdapter.setList(fragmentData)
            tabAdapter.notifyDataSetChanged()

            TabLayoutMediator(binding.c0, binding.d0, le3(fragmentData, this@fetchNightBuses))
                .a()
        }
    }
}
