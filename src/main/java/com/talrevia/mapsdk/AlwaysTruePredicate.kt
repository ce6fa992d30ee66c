/*
 * A Predicate that accepts every value, including null.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.Predicate

internal object AlwaysTruePredicate : Predicate<Any?> {
    override fun test(value: Any?) = true
}
