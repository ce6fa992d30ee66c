package com.talrevia.mapsdk

import android.os.SystemClock
import com.google.android.datatransport.runtime.time.Clock
import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.capturedKClass

/**
 * SystemClock.elapsedRealtime() returns milliseconds since boot, including time spent in sleep.
 */
internal class ElapsedRealtimeClock : Clock {
    /**
     * Elapsed realtime is not affected by changes to the wall clock.
     */
    override fun getTime(): Long {
        return SystemClock.elapsedRealtime()
    }

    companion object {
        /** The class captured by [descriptor], looking through wrapping descriptors. */
        @JvmStatic
        fun capturedKClass(descriptor: SerialDescriptor): KClass<*>? = descriptor.capturedKClass
    }
}
