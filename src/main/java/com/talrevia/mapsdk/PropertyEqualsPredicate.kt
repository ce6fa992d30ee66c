/*
 * Tests whether the getter's result on an item equals the stored value.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.Predicate

class PropertyEqualsPredicate<T, E>(
    val value: E?,
    val getter: T.() -> E?
) : Predicate<T> {
    override fun test(value: T): Boolean {
        return value.getter() == this.value
    }
}
