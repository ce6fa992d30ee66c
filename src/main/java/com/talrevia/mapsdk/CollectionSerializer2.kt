/*
 * Serializes collections that are built up through a mutable Builder. deserialize starts from a
 * new builder, while decodeInto can append decoded elements after an existing collection's
 * contents. Subclasses supply the conversions between Collection and Builder, plus sizing and
 * element reading. Elements arrive either in order with a known count or one index at a time until
 * DECODE_DONE, and in both cases they are offset by the builder's starting size.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder

@InternalSerializationApi
abstract class CollectionSerializer2<Element: Any?, Collection: Any?, Builder>:
    KSerializer<Collection> {

    override fun deserialize(decoder: Decoder): Collection = decodeInto(decoder, null)

    // Continues from the given collection's contents when present, otherwise starts from a new builder.
    @InternalSerializationApi
    fun decodeInto(decoder: Decoder, collection: Collection?): Collection {
        val builder = if (collection != null) collection.toBuilder() else createBuilder()
        // Decoded indexes are shifted by the existing count, so a 3-element collection gets
        // decoded index 0 written at position 3.
        val startIndex = builder.builderSize()

        val compositeDecoder = decoder.beginStructure(descriptor)

        // In sequential mode, the decoder supplies elements in order and gives the count up front,
        // which lets capacity be reserved.
        if (compositeDecoder.decodeSequentially()) {
            val size = compositeDecoder.decodeCollectionSize(descriptor)
            ensureCapacity(size, builder)
            readSequentially(compositeDecoder, builder, startIndex, size)
        } else {
            while (true) {
                val index = compositeDecoder.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                readElement(compositeDecoder, startIndex + index, builder)
            }
        }
        // Called after both reading paths, before the builder is turned into the result.
        compositeDecoder.endStructure(descriptor)

        return builder.toCollection()
    }

    abstract fun Builder.toCollection(): Collection
    abstract fun createBuilder(): Builder

    abstract fun Collection.toBuilder(): Builder

    abstract fun Collection.collectionSize(): Int

    abstract fun Builder.builderSize(): Int
    abstract fun ensureCapacity(size: Int, builder: Builder)
    abstract fun Collection.elementIterator(): Iterator<Element>

    abstract fun readElement(decoder: CompositeDecoder, index: Int, builder: Builder)

    abstract fun readSequentially(
        decoder: CompositeDecoder,
        builder: Builder,
        startIndex: Int,
        size: Int,
    )
}
