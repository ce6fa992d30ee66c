/*
 * Base serializer for list-like collections: decoding reads each element with the element
 * serializer and hands it to insertElement with its index, and encoding writes a sized collection
 * from collectionSize and collectionIterator.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal abstract class ArrayListSerializer<Element, Collection, Builder>(
    val element: KSerializer<Element>
) : CollectionSerializer<Element, Collection, Builder>() {

    final override fun readAll(decoder: CompositeDecoder, builder: Builder, startIndex: Int, size: Int) {
        require(size >= 0) { "Size must be known in advance when using READ_ALL" }
        // Indices start at startIndex, so startIndex 2 with size 3 reads elements 2, 3 and 4.
        for (index in 0 until size) {
            readElement(decoder, startIndex + index, builder)
        }
    }

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder) {
        insertElement(index, builder, decoder.decodeSerializableElement(descriptor, index, element))
    }

    override fun serialize(encoder: Encoder, value: Collection) {
        val size = collectionSize(value)
        val desc = descriptor
        val compositeEncoder = encoder.beginCollection(desc, size)
        val iterator = collectionIterator(value)
        // Exactly size elements are pulled, so collectionIterator must yield at least
        // collectionSize items or next() throws.
        for (index in 0 until size) {
            compositeEncoder.encodeSerializableElement(descriptor, index, element, iterator.next())
        }
        compositeEncoder.endStructure(desc)
    }

    abstract fun insertElement(index: Int, builder: Builder, element: Element)
}
