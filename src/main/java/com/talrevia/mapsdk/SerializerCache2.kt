/*
 * Caches serializers per class and per list of type arguments. ClassValueCache gives one entry per
 * class, and inside it a map is keyed by the wrapped types. Results are stored as Result values,
 * so a failed computation is cached and returned again like a success.
 */
package com.talrevia.mapsdk

import kotlin.Result
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ParametrizedSerializerCache

internal class SerializerCache2<T>(compute: (KClass<Any>, List<KType>) -> KSerializer<T>) : ParametrizedSerializerCache<T> {
    val factory: (KClass<Any>, List<KType>) -> KSerializer<T>
    val cache: ClassValueCache<KSerializerCacheEntry<T>>
    init {
        factory = compute
        cache = ClassValueCache()
    }
    override fun get(key: KClass<Any>, types: List<KType>): Result<KSerializer<T>?> {
        val holder = cache.get(key.java) as CacheHolder<*>
        // Reuse the stored entry, or create one under the holder's lock
        val entry = (holder.reference.get() ?: holder.allocate(NewInstanceFactory()))
                as KSerializerCacheEntry<T>
        // The KTypes are wrapped before use as a map key.
        val serializers = types.map { KTypeWrapper(it) }
        var serializer = entry.cache[serializers]
        if (serializer == null) {
            // runCatching stores a thrown exception as a failure, so later lookups return it
            // without calling the factory again.
            val computed = runCatching { factory(key, types) }
            // If a value was stored after the lookup above, that stored value is returned instead
            // of the new one.
            serializer = entry.cache.putIfAbsent(serializers, computed) ?: computed
        }
        return serializer
    }
}
