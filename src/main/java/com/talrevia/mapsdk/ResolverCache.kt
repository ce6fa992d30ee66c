/*
 * Looks up typed values stored per serial descriptor, where each descriptor maps to an inner map
 * keyed by Key.
 */
package com.talrevia.mapsdk

import java.util.concurrent.ConcurrentHashMap
import kotlinx.serialization.descriptors.SerialDescriptor

class ResolverCache {
    val valuesByDescriptor = ConcurrentHashMap<SerialDescriptor, Any>(16)

    @Suppress("UNCHECKED_CAST")
    fun <T> getValue(descriptor: SerialDescriptor, key: Key<T>): T? {
        // A missing descriptor or key yields null.
        val byDescriptor = valuesByDescriptor[descriptor] as Map<Key<*>, Any?>?
        return byDescriptor?.get(key) as T?
    }

    /**
     * Key has no equals override, so lookups match by instance identity.
     */
    class Key<T>
}
