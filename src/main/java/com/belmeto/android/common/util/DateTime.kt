package com.belmeto.android.common.util

import com.talrevia.mapsdk.nf1

import kotlinx.serialization.Serializable

@Serializable
data class DateTime(
    var year: Int = 0,
    var month: Int = 1,
    var day: Int = 1,
    var hour: Int = 0,
    var minute: Int = 0,
    var second: Int = 0,
    var dayOfWeek: Int = 0
) : Comparable<DateTime>, java.io.Serializable
{
    // Ordering follows only the values nf1.a returns for each object.
    override fun compareTo(other: DateTime): Int {
        val v1 = nf1.a(this)
        val v2 = nf1.a(other)

        // Returns only -1, 0 or 1; equal nf1.a results compare as 0.
        return if (v1 < v2) -1 else if (v1 > v2) 1 else 0
    }
}
