/*
 * Parks and unparks threads through LockSupport and shares one instance in a.
 */
package com.talrevia.mapsdk

import io.ktor.utils.io.jvm.javaio.Parking
import java.util.concurrent.locks.LockSupport

class c11 : Parking<Thread> {
    override fun a(nanos: Long) {
        // A negative timeout throws IllegalArgumentException.
        require(nanos >= 0L)
        LockSupport.parkNanos(nanos)
    }

    override fun b(token: Thread) {
        LockSupport.unpark(token)
    }

    companion object {
        @JvmField
        val a = c11()
    }
}
