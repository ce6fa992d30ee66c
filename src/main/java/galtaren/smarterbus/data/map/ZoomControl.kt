package galtaren.smarterbus.data.map

/**
 * zoom level config for a marker
 */
class ZoomControl {

    // 구현 로직
    var operation: ZoomOperation? = null

    /**
     * Both bounds start at 0 but are nullable, so readers must handle null.
     */
    var minZoom: Int? = 0
    var maxZoom: Int? = 0

}
