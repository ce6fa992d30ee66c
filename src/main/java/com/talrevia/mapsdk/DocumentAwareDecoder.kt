/*
 * Wraps a CompositeDecoder so that nested serializable elements are decoded through a
 * DocumentDeserializationStrategy that carries the same DOM Document. Every other decoding call
 * goes straight to the delegate.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import org.w3c.dom.Document

internal class DocumentAwareDecoder(
    private val delegate: CompositeDecoder,
    private val document: Document,
) : CompositeDecoder by delegate {
    @ExperimentalSerializationApi
    override fun <T : Any> decodeNullableSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T?>,
        previousValue: T?,
    ): T? {
        // The caller's deserializer is wrapped rather than replaced, and previousValue passes
        // through unchanged.
        return delegate.decodeNullableSerializableElement(
            descriptor,
            index,
            DocumentDeserializationStrategy(deserializer, document),
            previousValue,
        )
    }

    override fun <T> decodeSerializableElement(
        descriptor: SerialDescriptor,
        index: Int,
        deserializer: DeserializationStrategy<T>,
        previousValue: T?,
    ): T {
        // This is the same wrapping as the nullable case, so non-null elements also see the
        // Document.
        return delegate.decodeSerializableElement(
            descriptor,
            index,
            DocumentDeserializationStrategy(deserializer, document),
            previousValue,
        )
    }
}
