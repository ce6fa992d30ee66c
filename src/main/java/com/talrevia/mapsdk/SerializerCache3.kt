/*
 * Caches serializers for parameterized classes at two levels: first by the root class's Java
 * class, then by the list of wrapped type arguments. Each outcome is stored as a Result, thrown
 * failures included, so a failing class and type pair is not computed again. Kotlin's getOrPut on
 * a concurrent map is not atomic, so two threads that race on one key may both run compute.
 */
package com.talrevia.mapsdk

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedSerializerCache

internal class SerializerCache3<T : Any>(
    private val compute:
        (KClass<Any>, List<KType>) -> KSerializer<T?>?
) : ParametrizedSerializerCache<T> {
    private val cache = ConcurrentHashMap<Class<*>, SerializerCacheEntry<T>>()

    override operator fun get(rootClass: KClass<Any>, types: List<KType>): Result<KSerializer<T?>?> {
        val rootClassCache = cache.getOrPut(rootClass.java) { SerializerCacheEntry() }

        val typeArgWrappers = types.map { KTypeWrapper(it) }
        return rootClassCache.cache.getOrPut(typeArgWrappers) { runCatching { compute(rootClass, types) } }
    }
}
