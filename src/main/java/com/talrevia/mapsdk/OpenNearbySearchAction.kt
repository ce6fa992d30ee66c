/*
 * A no-argument callback that asks the fragment's view model for a cover-type screen in
 * main_container, then routes it to nearby_search with null arguments.
 */
package com.talrevia.mapsdk

import com.talsalio.mini.MiniType
import galtaren.smarterbus.R
import galtaren.smarterbus.ui.main.MainFragment

class OpenNearbySearchAction(val fragment: MainFragment) : () -> Unit {

    override fun invoke() {
        fragment.vm.createScreen(
            MiniType.cover,
            R.id.main_container,
            "nearby_search"
        ).run {
            setArgs(null)
            route("nearby_search")
        }
    }
}
