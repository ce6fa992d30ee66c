package com.talrevia.mapsdk

import androidx.compose.ui.Modifier

/**
 * A single element has nothing else to test, so any and all both reduce to one predicate call.
 */
fun any(modifierElement: Modifier.Element, predicate: Function1<Modifier.Element, Boolean>): Boolean {
    return predicate.invoke(modifierElement)
}

fun all(modifierElement: Modifier.Element, predicate: Function1<Modifier.Element, Boolean>): Boolean {
    return predicate.invoke(modifierElement)
}

/**
 * foldIn passes the accumulator first and foldOut passes the element first; each applies the
 * operation exactly once.
 */
fun <R> foldIn(modifierElement: Modifier.Element, r: R, operation: Function2<R, Modifier.Element, R>): R {
    return operation.invoke(r, modifierElement)
}

fun <R> foldOut(modifierElement: Modifier.Element, r: R, operation: Function2<Modifier.Element, R, R>): R {
    return operation.invoke(modifierElement, r)
}

/**
 * The Compat variants only forward to the functions above.
 */
fun anyCompat(modifierElement: Modifier.Element, function1: Function1<Modifier.Element, Boolean>): Boolean {
    return any(modifierElement, function1)
}

fun allCompat(modifierElement: Modifier.Element, function1: Function1<Modifier.Element, Boolean>): Boolean {
    return all(modifierElement, function1)
}

fun <R> foldInCompat(modifierElement: Modifier.Element, r: R, function2: Function2<R, Modifier.Element, R>): R {
    return foldIn(modifierElement, r, function2)
}

fun <R> foldOutCompat(modifierElement: Modifier.Element, r: R, function2: Function2<Modifier.Element, R, R>): R {
    return foldOut(modifierElement, r, function2)
}

fun then(modifierElement: Modifier.Element, modifier: Modifier): Modifier {
    return modifierElement.then(modifier)
}
