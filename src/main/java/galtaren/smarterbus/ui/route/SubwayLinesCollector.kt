/*
 * Passes subway line lists to the fragment's adapter; setSubwayLines is not called for an empty
 * list.
 */
package galtaren.smarterbus.ui.route

import com.talrevia.mapsdk.StationSubwayLines
import kotlinx.coroutines.flow.FlowCollector

class SubwayLinesCollector(private val fragment: DetailRouteFragment) : FlowCollector<List<StationSubwayLines>> {
    override suspend fun emit(value: List<StationSubwayLines>) {
        if (value.isNotEmpty()) {
            fragment.adapter.setSubwayLines(value)
        }
    }
}
