package com.talrevia.mapsdk

import kotlin.jvm.internal.Intrinsics

// Checks the sequence and the transform for null under the given names, then starts a builder with the prefix.
fun newCheckedBuilder(
    sequence: CharSequence?,
    sequenceName: String?,
    transform: Function1<*, *>?,
    transformName: String?,
    prefix: CharSequence?,
): StringBuilder {
    // Each check throws NullPointerException with the given name, so a builder is made only when
    // both are non-null.
    Intrinsics.checkNotNullParameter(sequence, sequenceName)
    Intrinsics.checkNotNullParameter(transform, transformName)
    return StringBuilder().append(prefix)
}
