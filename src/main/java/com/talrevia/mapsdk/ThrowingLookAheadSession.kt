/*
 * A look-ahead session whose every method rethrows the same stored cause, so any use fails with
 * that Throwable.
 */
package com.talrevia.mapsdk

import io.ktor.utils.io.LookAheadSuspendSession
import java.nio.ByteBuffer

class ThrowingLookAheadSession(val cause: Throwable) : LookAheadSuspendSession {

    override suspend fun i(desiredSpace: Int): Boolean {
        throw cause
    }

    override fun o(size: Int) {
        throw cause
    }

    override fun a(desiredSpace: Int): ByteBuffer {
        throw cause
    }

}
