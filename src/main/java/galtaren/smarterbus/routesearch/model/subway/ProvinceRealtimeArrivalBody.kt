/*
 * Binds the XML body element, which wraps the items element.
 */
package galtaren.smarterbus.routesearch.model.subway

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false skips unknown children, but items is still required by default.
 */
@Root(name = "body", strict = false)
data class ProvinceRealtimeArrivalBody(
    @field:Element(name = "items")
    var items: ProvinceRealtimeArriveItems? = null
)
