package galtaren.smarterbus.routesearch.model.gallarex.walk

//길찾기에-사람이걷기-새로운좌표수신
data class WalkPoint(
    val point: List<Double>?
)
