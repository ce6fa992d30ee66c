package com.talrevia.mapsdk

import galtaren.smarterbus.ui.busstop.DetailStopFragment

/** Lazy initializer of DetailStopFragment.subwayLineBinding: the stop header (subway line row) binding. */
class DetailStopHeaderBindingProvider(private val fragment: DetailStopFragment, private val kind: Int) : () -> BusStopListBinding2 {
    override fun invoke(): BusStopListBinding2 = (fragment.binding as BusStopSearchBinding3).searchPanel
}
