/*
 * Uses the fragment's current camera target as the center of a bus-category search with radius 500
 * and publishes it to the view model's parameter flow. Without a camera position nothing is
 * published.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function

import galtaren.smarterbus.data.nearbysearch.CategorySearchParam
import galtaren.smarterbus.data.nearbysearch.NearbySearchCategoryData
import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment

class NearbySearchResultSearchFunction(val fragment: NearbySearchResultFragment) : Function<Array<Any?>?, Unit?> {
    /**
     * The arguments are ignored. The result is Unit when a target exists and null otherwise.
     */
    override fun apply(arr: Array<Any?>?): Unit? = with(fragment) {
        getCameraPosition()?.target?.let { target ->
            viewModel.paramsFlow.value =
                CategorySearchParam(
                    target.latitude,
                    target.longitude,
                    500,
                    true,
                    NearbySearchCategoryData.busCategory
                )
        }
    }
}
