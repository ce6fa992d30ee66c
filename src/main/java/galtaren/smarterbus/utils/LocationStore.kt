/*
 * Holds the last saved position in memory for the whole process; it is null until save is first
 * called.
 */
package galtaren.smarterbus.utils

import galtaren.smarterbus.data.Location

object LocationStore {
    var location: Location? = null

    fun save(latitude: Double, longitude: Double) {
        location = Location(latitude, longitude)
    }
}
