/*
 * Orders realtime subway arrivals by status priority first. Only when status is 99 does it go
 * further: it compares the number inside the brackets of the arrival message, and failing that the
 * remaining seconds. Every other tie returns 0.
 */
package galtaren.smarterbus.routesearch.comparator

import galtaren.smarterbus.routesearch.model.subway.SeoulRealtimeArrival

class SeoulRealtimeArrivalComparator : Comparator<SeoulRealtimeArrival> {
    override fun compare(o1: SeoulRealtimeArrival?, o2: SeoulRealtimeArrival?): Int {
        // A null on either side counts as equal rather than throwing.
        if (o1 == null || o2 == null) return 0
        if (o1.getStatusPriority() != o2.getStatusPriority()) {
            // use SeoulRealtimeArrival#statusPriority
            return o1.getStatusPriority().minus(o2.getStatusPriority())
        }

        if (o1.status != 99) {
            // case not calculating
            // -> no need to compare
            return 0
        }
        // For example, "[3]..." against "[5]..." gives 3 - 5 = -2, so the first sorts earlier.
        // Text between the brackets that is not numeric makes toInt throw.
        if (o1.arrivalMessage?.contains("[") == true && o2.arrivalMessage?.contains("[") == true) {
            // use ArrivalMessage([k]전역 진입)
            val thisStationNumber =
                o1.arrivalMessage!!.substring(o1.arrivalMessage!!.indexOf("[") + 1,
                    o1.arrivalMessage!!.indexOf("]")).toInt()
            val otherStationNumber =
                o2.arrivalMessage!!.substring(o2.arrivalMessage!!.indexOf("[") + 1,
                    o2.arrivalMessage!!.indexOf("]")).toInt()
            // use difference of station numbers
            return thisStationNumber - otherStationNumber
        }

        // This is used only when both are positive. Otherwise the two arrivals count as equal.
        if (o1.remainSec > 0 && o2.remainSec > 0) {
            // use remainSeconds
            return o1.remainSec.minus(o2.remainSec)
        }

        return 0
    }
}
