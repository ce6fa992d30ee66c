package com.talrevia.mapsdk

import kotlin.jvm.internal.Intrinsics

object TextAppend {
    /**
     * Checks [sequence] and [function] for null under the given parameter names
     * and returns a new [StringBuilder] that starts with [text].
     */
    @JvmStatic
    fun newBuilder(
        sequence: CharSequence?,
        sequenceName: String,
        function: Function2<*, *, *>?,
        functionName: String,
        text: CharSequence?,
    ): StringBuilder {
        // Both null checks run before anything is built, and each throws with the caller's
        // parameter name. A null text appends the four characters "null".
        Intrinsics.checkNotNullParameter(sequence, sequenceName)
        Intrinsics.checkNotNullParameter(function, functionName)
        return StringBuilder().append(text)
    }
}
