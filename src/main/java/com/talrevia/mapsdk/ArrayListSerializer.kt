/*
 * Serializes lists as ArrayList instances by supplying the hooks AbstractCollectionSerializer
 * calls. An empty or converted ArrayList is grown, filled by index and returned directly as the
 * List result, with no final copy.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A serializer for [ArrayList].
 *
 * @param element the serializer to be used for the type of elements of the collection.
 */
@InternalSerializationApi
@PublishedApi
internal class ArrayListSerializer<E>(element: KSerializer<E>) : AbstractCollectionSerializer<E, List<E>, ArrayList<E>>(element) {

    override val descriptor: SerialDescriptor = ListDescriptor(element.descriptor)

    override fun toResult(builder: ArrayList<E>): List<E> {
        return builder
    }

    override fun emptyBuilder(): ArrayList<E> {
        return ArrayList()
    }

    override fun builderSize(builder: ArrayList<E>): Int {
        return builder.size
    }

    override fun ensureBuilderCapacity(capacity: Int, builder: ArrayList<E>) {
        builder.ensureCapacity(capacity)
    }

    override fun toBuilder(collection: List<E>): ArrayList<E> {
        // An incoming ArrayList is reused as the builder, so later insertions go into that same
        // list; any other List is copied first.
        return collection as? ArrayList<E> ?: ArrayList(collection)
    }

    override fun ArrayList<E>.insertElement(index: Int, element: E) {
        add(index, element)
    }
}
