/*
 * Cache for one root class, mapping a list of wrapped type arguments to a stored serializer lookup
 * Result that may hold a failure.
 */
package com.talrevia.mapsdk

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.KSerializer

internal class SerializerCacheEntry<T : Any> {
    @Suppress("UNCHECKED_CAST")
    val cache =
        ConcurrentHashMap<List<KTypeWrapper>, Result<KSerializer<T?>?>>()
}
