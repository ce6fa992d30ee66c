/*
 * Serializes a Set by decoding into a fresh HashSet. Insert ignores the index, and the builder
 * itself is returned as the result.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

@PublishedApi
internal class HashSetSerializer<E>(eSerializer: KSerializer<E>) :
    me0<E, Set<E>, HashSet<E>>(eSerializer) {
    override val descriptor: SerialDescriptor = HashSetDescriptor(eSerializer.descriptor)

    override fun builder(): HashSet<E> = HashSet()

    override fun HashSet<E>.builderSize(): Int = size

    override fun HashSet<E>.toResult(): Set<E> = this

    /**
     * A set that already is a HashSet is reused; any other Set is copied into one.
     */
    override fun Set<E>.toBuilder(): HashSet<E> = this as? HashSet<E> ?: HashSet(this)

    override fun HashSet<E>.checkCapacity(size: Int) {}

    override fun HashSet<E>.insert(
        index: Int,
        element: E,
    ) {
        add(element)
    }
}
