/*
 * Optional value that, unlike a nullable type, can hold null as a present value. Absent is a
 * singleton, and Present compares and hashes by its value, null included.
 */
package com.talrevia.mapsdk

internal sealed class Maybe<out V> {
    internal object Absent : Maybe<Nothing>()

    internal class Present<V>(val value: V) : Maybe<V>() {
        override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other !is Present<*> -> false
                value != other.value -> false
                else -> true
            }

        override fun hashCode(): Int = value?.hashCode() ?: 0

        override fun toString(): String = "Present(value=$value)"
    }
}
