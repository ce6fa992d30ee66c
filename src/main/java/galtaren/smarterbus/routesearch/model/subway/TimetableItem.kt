/*
 * Maps one timetable entry from an XML response onto nullable string properties using Simple XML
 * field annotations; every value, including arrival and departure times, stays as raw text with no
 * parsing or validation.
 */
package galtaren.smarterbus.routesearch.model.subway

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
data class TimetableItem @JvmOverloads constructor(
    @field:Element(name = "arrTime", required = false)
    var arrTime: String? = null,

    @field:Element(name = "dailyTypeCode", required = false)
    var dailyTypeCode: String? = null,

    @field:Element(name = "depTime", required = false)
    var depTime: String? = null,

    @field:Element(name = "endSubwayStationId", required = false)
    var endSubwayStationId: String? = null,

    @field:Element(name = "endSubwayStationNm", required = false)
    var endSubwayStationNm: String? = null,

    @field:Element(name = "subwayRouteId", required = false)
    var subwayRouteId: String? = null,

    @field:Element(name = "subwayStationId", required = false)
    var subwayStationId: String? = null,

    @field:Element(name = "subwayStationNm", required = false)
    var subwayStationNm: String? = null,

    @field:Element(name = "upDownTypeCode", required = false)
    var upDownTypeCode: String? = null
)
