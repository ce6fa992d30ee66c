/*
 * Binds one XML item of a realtime arrival list to five optional string fields.
 */
package galtaren.smarterbus.routesearch.model.subway

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Every parameter has a default, so a no-argument constructor exists for Simple XML to build the
 * object and then set its fields. Because each field has required = false, a missing tag leaves
 * that field null.
 */
@Root(name = "item", strict = false)
data class ProvinceRealtimeArrivalItem @JvmOverloads constructor(
    @field:Element(name = "destStaNm", required = false)
    var destStaNm: String? = null,

    @field:Element(name = "destStaCd", required = false)
    var destStaCd: String? = null,

    @field:Element(name = "runTypeCd", required = false)
    var runTypeCd: String? = null,

    @field:Element(name = "stationNm", required = false)
    var stationNm: String? = null,

    @field:Element(name = "statusCd", required = false)
    var statusCd: String? = null
)
