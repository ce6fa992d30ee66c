package galtaren.smarterbus.routesearch.model.gallarex.lane

/**
 * GallaRex 경로 API 응답 최상위 객체
 */
data class LaneResponse(
    val result: LaneResult?
)
