/*
 * A serializable line description. busRouteItem and color sit outside the constructor, so equals,
 * hashCode and copy ignore them. color starts from a fixed parsed value.
 */
package galtaren.smarterbus.routesearch.model.gallarex

import android.graphics.Color
import java.io.Serializable
import galtaren.smarterbus.data.item.BusRouteItem

data class Lane(
    val busNo: String = "",
    val type: Int = 0,
    val busID: Int = 0,
    val name: String = "",
    val subwayCode: Int = 0,
    val subwayCityCode: Int = 0
) : Serializable {
    var busRouteItem: BusRouteItem? = null
    var color: Int = Color.parseColor("#0b7240")

}
