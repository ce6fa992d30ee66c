package galtaren.smarterbus.domain.subway.usecase

import com.talrevia.mapsdk.FieldExtractor
import com.talrevia.mapsdk.SelectorComparator
import com.talrevia.mapsdk.SubwayLine
import kotlinx.coroutines.flow.FlowCollector

/**
 * SubwayLineFilterCollector is a custom flow collector class that implements FlowCollector<List<SubwayLine>>.
 * It filters the incoming list of SubwayLine objects based on the given line type and line names and then emits the filtered and sorted list of SubwayLine objects.
 *
 * @see FlowCollector
 * @see SubwayLine
 * @param collector FlowCollector<List<SubwayLine>> - the collector that will receive the filtered and sorted list of SubwayLine objects
 * @param lineType Int - the line type to filter by
 * @param lineNames Array<String> - the line names to filter by
 */
class SubwayLineFilterCollector(
        private val collector: FlowCollector<List<SubwayLine>>,
        private val lineType: Int,
        private val lineNames: Array<String>
) : FlowCollector<List<SubwayLine>> {
    /**
     * Keeps lines whose type equals lineType and whose name is in lineNames, then sorts them. An
     * empty input, or one with no matches, still emits an empty list downstream.
     */
    override suspend fun emit(value: List<SubwayLine>) {
        val filtered = value.filter {
            it.type == lineType && it.name in lineNames
        }.sortedWith(SelectorComparator(FieldExtractor))
        collector.emit(filtered)
    }
}
