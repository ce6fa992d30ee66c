package galtaren.smarterbus.routesearch.model.gallarex.lane

/**
 * GallaRex 경로의 결과 데이터
 */
data class LaneResult(
    val lane: List<Lane>?,
    val boundary: Boundary?
)
