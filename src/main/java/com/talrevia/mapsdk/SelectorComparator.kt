package com.talrevia.mapsdk

class SelectorComparator<T>(private val selector: (T) -> String) : Comparator<T> {
    // Hangul sorts before Latin letters; any other pair uses natural order, and failures compare as equal
    override fun compare(e0: T, e1: T): Int {
        val v0 = selector(e0)
        val v1 = selector(e1)
        return try {
            // Only the first character decides Hangul versus Latin grouping; an empty string
            // throws on [0] and so compares equal.
            if (v0[0] in 'ㄱ'..'ㅣ' || v0[0] in '가'..'힣') when (v1[0]) {
                in 'A'..'Z', in 'a'..'z' -> -1
                else -> v0.compareTo(v1)
            }
            else if (v0[0] in 'A'..'Z' || v0[0] in 'a'..'z') when (v1[0]) {
                in '가'..'힣', in 'ㄱ'..'ㅣ' -> 1
                else -> v0.compareTo(v1)
            }
            else v0.compareTo(v1)
        } catch (e: Exception) {
            0
        }
    }
}
