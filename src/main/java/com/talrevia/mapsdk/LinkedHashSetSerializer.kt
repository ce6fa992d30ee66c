/*
 * Serializes sets by building a LinkedHashSet, so decoded elements keep their encoded order and
 * repeated elements collapse into one.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

@PublishedApi
internal class LinkedHashSetSerializer<E>(
    eSerializer: KSerializer<E>
) : AbstractCollectionSerializer<E, Set<E>, LinkedHashSet<E>>(eSerializer) {
    override val descriptor: SerialDescriptor = LinkedHashSetSerialDescriptor(eSerializer.descriptor)

    override fun builder() = LinkedHashSet<E>()
    override fun LinkedHashSet<E>.builderSize() = size
    override fun LinkedHashSet<E>.toResult(): Set<E> = this
    /**
     * Reuses the input when it is already a LinkedHashSet, and copies it into a new one otherwise.
     */
    override fun Set<E>.toBuilder(): LinkedHashSet<E> = this as? LinkedHashSet<E> ?: LinkedHashSet(this)
    override fun LinkedHashSet<E>.checkCapacity(size: Int) {}

    /**
     * The index is ignored because a set has no positions, and adding a duplicate leaves the set
     * unchanged.
     */
    override fun LinkedHashSet<E>.insert(index: Int, element: E) { add(element) }
}
