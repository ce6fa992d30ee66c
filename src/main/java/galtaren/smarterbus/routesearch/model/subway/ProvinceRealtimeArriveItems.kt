/*
 * Collects the repeated item elements inside an items wrapper into one list.
 */
package galtaren.smarterbus.routesearch.model.subway

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * inline = true reads the item entries directly under items, with no extra list wrapper element.
 */
@Root(name = "items", strict = false)
data class ProvinceRealtimeArriveItems(
    @field:ElementList(entry = "item", inline = true)
    var itemList: List<ProvinceRealtimeArrivalItem>? = null
)
