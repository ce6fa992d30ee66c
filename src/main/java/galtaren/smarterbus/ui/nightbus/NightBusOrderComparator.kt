package galtaren.smarterbus.ui.nightbus

import com.talrevia.mapsdk.je3
import kotlin.comparisons.compareValues

/**
 * Orders buses by b in natural order; a null b sorts first.
 */
class NightBusOrderComparator : Comparator<je3> {
    override fun compare(o1: je3, o2: je3): Int {
        return compareValues(
            o1.b,
            o2.b
        )
    }
}
