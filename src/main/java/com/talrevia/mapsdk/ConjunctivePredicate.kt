/*
 * Combines predicates with logical AND: test passes only when every listed predicate accepts the
 * value, and an empty list passes everything.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrevia.mapsdk

import kotlinx.datetime.internal.format.Predicate

// 모든 조건을 만족할 때만 true
class ConjunctivePredicate<T>(@JvmField val predicates: ArrayList<Predicate<T>?>) : Predicate<T> {
    override fun test(char: T): Boolean {
        return if (predicates.isEmpty()) true else predicates.all { it!!.test(char) }
    }
}
