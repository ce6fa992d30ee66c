/*
 * A failure result for a cancelled continuation that falls back to a CancellationException naming
 * the continuation when no exception is given.
 */
package com.talrevia.mapsdk

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class ContinuationCancellation(
    continuation: kotlinx.coroutines.d<*>,
    exception: Throwable?,
    flag: Boolean
) : FailureResult2(exception ?: CancellationException("Continuation $continuation was cancelled normally"), flag) {

    companion object {
        /**
         * newUpdater needs the name string to match a volatile int field exactly, so renaming the
         * field makes class initialization throw.
         */
        @JvmField
        val resumedUpdater: AtomicIntegerFieldUpdater<ContinuationCancellation> =
            AtomicIntegerFieldUpdater.newUpdater(ContinuationCancellation::class.java, "_resumed\$volatile")
    }

    // Updated only through resumedUpdater, which looks the field up by name.
    @Volatile
    private var `_resumed$volatile` = 0
}
