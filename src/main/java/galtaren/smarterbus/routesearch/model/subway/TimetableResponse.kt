/*
 * Top-level response mapping whose body element is read as a TimetableBody.
 */
package galtaren.smarterbus.routesearch.model.subway

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Unlike the item fields, body keeps Simple XML's default required setting, so a missing body
 * element fails parsing.
 */
@Root(name = "response", strict = false)
data class TimetableResponse @JvmOverloads constructor(
    @field:Element(name = "body")
    var body: TimetableBody? = null
)
