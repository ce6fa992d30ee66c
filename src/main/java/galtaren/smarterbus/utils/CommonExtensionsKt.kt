/*
 * Small generic helpers: null checks over varargs, cyclic stepping through enum constants, and
 * running a block only when two values are non-null.
 */
package galtaren.smarterbus.utils

fun containsNull(vararg arg: Any?) = arg.contains(null)

fun ensureNotNulls(vararg arg: Any?) = !containsNull(*arg)

/**
 * Wraps past the last constant, so ordinal 2 of three constants gives ordinal 0.
 */
inline fun <reified T : Enum<T>> T.next() = enumValues<T>()[(this.ordinal + 1) % enumValues<T>().size]

fun <T1, T2, R> ifAllNotNull(p1: T1?, p2: T2?, block: (T1, T2) -> R) =
    if (p1 != null && p2 != null) block(p1, p2) else null
