package galtaren.smarterbus.ui.ridealarmroutelist

import com.talrevia.mapsdk.z74
import kotlinx.coroutines.flow.FlowCollector
import galtaren.smarterbus.data.item.BusStopItem

class BusStopCollector(
    private val model: RideAlarmRouteListViewModel,
) : FlowCollector<BusStopItem> {
    /**
     * If bus() returns null, the stop is ignored and no routes are requested.
     */
    override suspend fun emit(value: BusStopItem) {
        model.data.bus()?.startGetRelatedRouteOfBusStop(z74(model, value), value, false)
    }
}
