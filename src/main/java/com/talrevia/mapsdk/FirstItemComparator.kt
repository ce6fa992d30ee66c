package com.talrevia.mapsdk

internal class FirstItemComparator<T>(
    val delegate: Comparator<T>,
) : Comparator<T> {
    override fun compare(
        o1: T,
        o2: T,
    ): Int {
        val result = delegate.compare(o1, o2)
        // Ties fall back to the label of the first detail.
        if (result != 0) return result

        // Both arguments must be BusRecord.Item or the cast throws; null labels sort first.
        val o1Label = (o1 as BusRecord.Item).details.firstOrNull()?.label
        val o2Label = (o2 as BusRecord.Item).details.firstOrNull()?.label
        return compareValues(o1Label, o2Label)
    }
}
