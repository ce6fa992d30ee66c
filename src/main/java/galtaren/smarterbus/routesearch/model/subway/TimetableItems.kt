/*
 * Holds the timetable entries read from an items element as a list.
 */
package galtaren.smarterbus.routesearch.model.subway

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * inline = true means each item element sits directly inside items, with no extra wrapper element.
 */
@Root(name = "items", strict = false)
data class TimetableItems @JvmOverloads constructor(
    @field:ElementList(entry = "item", inline = true)
    var itemList: List<TimetableItem>? = null
)
