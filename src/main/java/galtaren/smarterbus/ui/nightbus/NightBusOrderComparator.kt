package galtaren.smarterbus.ui.nightbus

import com.talrevia.mapsdk.NightBus
import kotlin.comparisons.compareValues

/**
 * Orders buses by route name in natural order; a null name sorts first.
 */
class NightBusOrderComparator : Comparator<NightBus> {
    override fun compare(o1: NightBus, o2: NightBus): Int {
        return compareValues(
            o1.routeName,
            o2.routeName
        )
    }
}
