/*
 * Starts a nearby bus-stop search at the camera target. It first clears the parameter, then sets a
 * bus-category search that uses the radius of the item selected in the binding, or 500 if none is
 * selected.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function

import galtaren.smarterbus.data.nearbysearch.CategorySearchParam
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategoryData
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment

class NearbySearchSearchFunction(val fragment: NearbySearchFragment) : Function<Array<Any?>?, Unit?> {
    /**
     * The arguments are ignored. The result is Unit when a target exists and null otherwise.
     */
    override fun apply(arr: Array<Any?>?): Unit? = with(fragment) {
        NearbySearchFragment.RADIUS_ITEMS
        // Because it is cleared first, the parameter stays null when there is no camera position.
        viewModel.nearBusStopsSearchParam.value = null
        getCameraPosition()?.target?.let { target ->
            viewModel.nearBusStopsSearchParam.value =
                CategorySearchParam(
                    target.latitude,
                    target.longitude,
                    binding.mRadius?.item?.radius ?: 500,
                    true,
                    NearbySearchCategoryData.busCategory
                )
        }
    }
}
