package galtaren.smarterbus.repository.subway

import com.talrevia.mapsdk.SubwayLine
import kotlinx.coroutines.flow.Flow

/**
 * Where the subway lines come from (SubwayLineDataSource2 reads them from the bus database).
 */
interface SubwayLineDataSource {
    fun getSubwayLines(): Flow<List<SubwayLine>>
}
