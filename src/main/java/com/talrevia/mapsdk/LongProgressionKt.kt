package com.talrevia.mapsdk

import kotlin.ranges.LongProgression

/**
 * Powers of ten that fit in an [Int].
 */
@JvmField
val powersOfTen: IntArray = intArrayOf(1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000)

/**
 * Returns `true` if [value] is a member of this progression.
 */
public operator fun LongProgression.contains(value: Long): Boolean =
    if (step > 0L) value in first..last && (value - first) % step == 0L
    else value in last..first && (value - first) % step == 0L

/**
 * Returns the number of elements in this progression, clamped to the [Int] range.
 */
public fun LongProgression.size(): Int {
    // An empty progression has no elements, so it returns before the difference is taken.
    if (isEmpty()) return 0
    val quotient = try {
        Math.addExact(last, -first) / step
    } catch (e: ArithmeticException) {
        // If last - first overflows a Long, the distance is divided as an unsigned value instead.
        // A quotient that does not leave room for the +1 in an Int clamps to Int.MAX_VALUE.
        val unsignedQuotient = if (step > 0L) java.lang.Long.divideUnsigned(last - first, step)
        else java.lang.Long.divideUnsigned(first - last, -step)
        if (unsignedQuotient !in 0L..<Int.MAX_VALUE) return Int.MAX_VALUE
        unsignedQuotient
    }
    // Both ends count. With first=2, last=10 and step=4 this is 8/4+1 = 3. A negative step also
    // gives a positive quotient, since both signs flip.
    val size = quotient + 1L

    return when {
        size > Int.MAX_VALUE -> Int.MAX_VALUE
        size < Int.MIN_VALUE -> Int.MIN_VALUE
        else -> size.toInt()
    }
}
