package com.talrevia.mapsdk

import galtaren.smarterbus.ui.route.DetailRouteFragment
import java.util.concurrent.Callable

/** Route factory of the tag "detail_route"; the route and stop reach the fragment as Mini args. */
class RouteDetailFactory : Callable<Any> {
    override fun call(): Any = DetailRouteFragment()
}
