/*
 * Root of the XML realtime arrival response, which exposes only its body element.
 */
package galtaren.smarterbus.routesearch.model.subway

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false makes Simple XML ignore every response child other than body.
 */
@Root(name = "response", strict = false)
data class ProvinceRealtimeArrivalResponse(
    @field:Element(name = "body")
    var body: ProvinceRealtimeArrivalBody? = null
)
