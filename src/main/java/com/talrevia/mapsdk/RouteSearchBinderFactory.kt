package com.talrevia.mapsdk

import galtaren.smarterbus.ui.main.MainFragment
import galtaren.smarterbus.ui.util.RouteSearchBinder

/**
 * Builds a new RouteSearchBinder on each call from the fragment, its serviceDependency and its
 * preferenceUseCase.
 */
class RouteSearchBinderFactory(val fragment: MainFragment): () -> RouteSearchBinder {
    override fun invoke(): RouteSearchBinder {
        return RouteSearchBinder(fragment, fragment.serviceDependency, fragment.preferenceUseCase)
    }
}
