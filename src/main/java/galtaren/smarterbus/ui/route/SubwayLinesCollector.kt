package galtaren.smarterbus.ui.route

import kotlinx.coroutines.flow.FlowCollector

class SubwayLinesCollector(private val fragment: DetailRouteFragment) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        // An empty list is ignored so earlier lines are not cleared.
        if (value.isNotEmpty()) {
            fragment.adapter.setSubwayLines(value)
        }
    }
}
