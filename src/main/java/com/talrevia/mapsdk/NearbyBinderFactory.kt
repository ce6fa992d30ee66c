/*
 * Function object that builds a new NearbyPlaceSearchBinder from the fragment, its vm and its
 * settingUsecase on each invoke.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.ui.nearbysearch.NearbyPlaceSearchBinder
import galtaren.smarterbus.ui.nearbysearch.NearbySearchFragment

class NearbyBinderFactory(@JvmField val fragment: NearbySearchFragment) : Function0<NearbyPlaceSearchBinder> {
    override fun invoke(): NearbyPlaceSearchBinder = NearbyPlaceSearchBinder(fragment, fragment.vm, fragment.settingUsecase)
}
