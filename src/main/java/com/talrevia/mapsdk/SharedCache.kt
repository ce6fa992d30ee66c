/*
 * Process-wide ConcurrentHashMap; @JvmField lets Java read it as a static field.
 */
package com.talrevia.mapsdk

import java.util.concurrent.ConcurrentHashMap

object SharedCache {
    @JvmField
    val cache = ConcurrentHashMap<Any, Any>()
}
