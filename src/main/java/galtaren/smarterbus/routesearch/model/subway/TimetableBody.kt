package galtaren.smarterbus.routesearch.model.subway

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Items is required; strict off skips any other child of body.
 */
@Root(name = "body", strict = false)
data class TimetableBody @JvmOverloads constructor(
    @field:Element(name = "items")
    var items: TimetableItems? = null
)
