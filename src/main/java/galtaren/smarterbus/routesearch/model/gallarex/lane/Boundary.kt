package galtaren.smarterbus.routesearch.model.gallarex.lane

/**
 * GallaRex 경로의 경계 상자
 */
data class Boundary(
    val top: Double?,
    val left: Double?,
    val bottom: Double?,
    val right: Double?
)
