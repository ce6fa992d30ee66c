package galtaren.smarterbus.routesearch.model.gallarex.lane

/**
 * GallaRex 경로 구간의 좌표 (x: 경도, y: 위도)
 */
data class Point(
    val x: Double?,
    val y: Double?
)
