package galtaren.smarterbus.domain.subway.usecase

import com.talrevia.mapsdk.SubwayLine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * FilteredSubwayLinesFlow is a custom flow class that implements Flow<List<SubwayLine>>.
 * It filters the incoming list of SubwayLine objects based on the given line type and line names and then emits the filtered and sorted list of SubwayLine objects.
 *
 * @see Flow
 * @see SubwayLine
 * @param upstream Flow<List<SubwayLine>> - the flow of SubwayLine objects to filter
 * @param lineType Int - the line type to filter by
 * @param lineNames Array<String> - the line names to filter by
 */
class FilteredSubwayLinesFlow(
        private val upstream: Flow<List<SubwayLine>>,
        private val lineType: Int,
        private val lineNames: Array<String>
) : Flow<List<SubwayLine>> {
    /**
     * Each collect call starts a fresh upstream collection and wraps the collector, so every
     * upstream list is filtered before it arrives. Upstream errors and cancellation pass through
     * unchanged.
     */
    override suspend fun collect(collector: FlowCollector<List<SubwayLine>>) {
        upstream.collect(
                SubwayLineFilterCollector(
                        collector,
                        lineType,
                        lineNames
                )
        )
    }
}
