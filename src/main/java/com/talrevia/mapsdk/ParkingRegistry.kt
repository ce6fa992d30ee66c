/*
 * Keeps a per-thread Parking slot, so each thread sees its own value.
 */
package com.talrevia.mapsdk

import io.ktor.utils.io.jvm.javaio.Parking

object ParkingRegistry {
    @JvmField
    val threadParking = ThreadLocal<Parking<Thread>>()
}
