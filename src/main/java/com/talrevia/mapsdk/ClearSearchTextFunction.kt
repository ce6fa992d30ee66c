/*
 * Clears the search input of the view model's current fragment, which must be a
 * NearbySearchPlaceFragment or the cast throws; the input array is ignored and Unit returned.
 */
package com.talrevia.mapsdk

import androidx.arch.core.util.Function

import com.talsalio.mini.MiniViewModel

import kotlin.Unit

import galtaren.smarterbus.ui.nearbysearchplace.NearbySearchPlaceFragment

internal class ClearSearchTextFunction(
    private val viewModel: MiniViewModel
) : Function<Array<Any?>?, Unit> {

    override fun apply(input: Array<Any?>?): Unit {
        val fragment = viewModel.currentFragment as NearbySearchPlaceFragment
        fragment.binding.searchInput.setText("")
        return Unit
    }
}
