/*
 * Caches the factory's serializer for each Java class in a concurrent map, so a class resolves
 * through the factory once per stored entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrevia.mapsdk

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.SerializerCache

class SerializerCacheImpl<T : Any>(
    private val serializerFactory: (KClass<*>) -> KSerializer<T>?
) : SerializerCache<T> {
    private val serializers: ConcurrentHashMap<Class<*>, SerializerHolder<T>> =
        ConcurrentHashMap()

    override fun get(key: KClass<Any>): KSerializer<T>? {
        val keyJClass = key.java
        var holder = serializers[keyJClass]
        if (holder == null) {
            val newHolder = SerializerHolder(serializerFactory(key))
            // Concurrent misses may both call the factory, but putIfAbsent keeps the first holder.
            // Every caller then returns that holder's serializer, including a cached null.
            val existing = serializers.putIfAbsent(keyJClass, newHolder)
            holder = existing ?: newHolder
        }
        return holder.serializer
    }
}
