/*
 * Creates RouteSearchBinder instances for a NearbySearchResultFragment.
 */
package com.talrevia.mapsdk

import galtaren.smarterbus.ui.nearbysearchresult.NearbySearchResultFragment
import galtaren.smarterbus.ui.util.RouteSearchBinder

/**
 * [RouteSearchBinder]를 생성한다
 *
 * @param context 바인더를 사용할 프래그먼트
 */
class RouteSearchBinderFactory2(private val context: NearbySearchResultFragment) :
    Function0<RouteSearchBinder> {
    /**
     * Each call makes a new binder, reading the fragment's search repository and preference use
     * case at that moment.
     */
    override fun invoke(): RouteSearchBinder {
        return RouteSearchBinder(
            context,
            context.searchRepository,
            context.prefUseCase
        )
    }
}
