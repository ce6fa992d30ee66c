package galtaren.smarterbus.ui.ridealarmroutelist

import com.talrevia.mapsdk.w74

/**
 * A factory for creating the route list adapter [w74].
 */
class RouteListAdapterFactory(
    private val fragment: RideAlarmRouteListFragment,
) : () -> w74 {
    /**
     * Each call builds a new adapter whose item selections go to the fragment.
     */
    override fun invoke(): w74 =
        w74(fragment.data,
            fragment::onRouteListItemSelect)
}
