/*
 * Holds one app-wide object instance that can serve as a lock monitor.
 */
package com.talrevia.mapsdk

object LockHolder {
    val LOCK = Any()
}
