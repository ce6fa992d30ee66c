/*
 * A task whose runOnce calls connection.v0.n(2, 0, false), passes any IOException to connection.d,
 * and returns -1 in both cases.
 */
package com.talrevia.mapsdk

import java.io.IOException
import okhttp3.internal.http2.b

internal class Http2ShutdownTask(
    name: String,
    private val connection: b
) : ScheduledTask(name, true) {
    override fun runOnce(): Long {
        try {
            connection.v0.n(2, 0, false)
        } catch (e: IOException) {
            connection.d(e)
        }
        return -1
    }
}
