/*
 * Helpers that treat a single Modifier.Element as a whole chain. Each predicate or fold operation
 * runs exactly once on that element. The Compat versions only forward their arguments, and then
 * delegates to the element's own then.
 */
package com.talrevia.mapsdk

import androidx.compose.ui.Modifier

fun any(modifierElement: Modifier.Element, predicate: Function1<Modifier.Element, Boolean>): Boolean {
    return predicate.invoke(modifierElement)
}

/**
 * Same body as any, so for one element any and all always agree.
 */
fun all(modifierElement: Modifier.Element, predicate: Function1<Modifier.Element, Boolean>): Boolean {
    return predicate.invoke(modifierElement)
}

fun <R> foldIn(modifierElement: Modifier.Element, initial: R, operation: Function2<R, Modifier.Element, R>): R {
    return operation.invoke(initial, modifierElement)
}

/**
 * Unlike foldIn, the element is the operation's first argument: foldOut(e, 0, op) returns op(e,
 * 0), while foldIn(e, 0, op) returns op(0, e).
 */
fun <R> foldOut(modifierElement: Modifier.Element, initial: R, operation: Function2<Modifier.Element, R, R>): R {
    return operation.invoke(modifierElement, initial)
}

fun anyCompat(modifierElement: Modifier.Element, predicate: Function1<Modifier.Element, Boolean>): Boolean {
    return any(modifierElement, predicate)
}

fun allCompat(modifierElement: Modifier.Element, predicate: Function1<Modifier.Element, Boolean>): Boolean {
    return all(modifierElement, predicate)
}

fun <R> foldInCompat(modifierElement: Modifier.Element, initial: R, operation: Function2<R, Modifier.Element, R>): R {
    return foldIn(modifierElement, initial, operation)
}

fun <R> foldOutCompat(modifierElement: Modifier.Element, initial: R, operation: Function2<Modifier.Element, R, R>): R {
    return foldOut(modifierElement, initial, operation)
}

fun then(modifierElement: Modifier.Element, modifier: Modifier): Modifier {
    return modifierElement.then(modifier)
}
