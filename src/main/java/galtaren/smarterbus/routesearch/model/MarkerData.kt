/*
 * Holds what one marker needs. Type picks departure, sub-path or arrival. The matching fields
 * carry the endpoint item or the current sub-path with its neighbours, plus a last-item flag.
 */
package galtaren.smarterbus.routesearch.model

import androidx.annotation.IntDef
import galtaren.smarterbus.data.item.AutoItem
import galtaren.smarterbus.routesearch.model.gallarex.SubPath

// 출, 도착지, 탑승-환승-하차 정보
class MarkerData {
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(DEPARTURE, SUBPATH, ARRIVAL)
    annotation class Type

    @Type
    var type: Int? = null
    var departure: AutoItem? = null
    var arrival: AutoItem? = null
    var prevSubPath: SubPath? = null
    var subPath: SubPath? = null
    var nextSubPath: SubPath? = null
    var isLast: Boolean = false

    companion object {
        const val DEPARTURE = 0
        const val SUBPATH = 1
        const val ARRIVAL = 2
    }
}
