/*
 * Wraps another deserialization strategy so decoding runs through a decoder paired with a fixed
 * DOM document, while keeping the delegate's descriptor unchanged.
 */
package com.talrevia.mapsdk

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import nl.adaptivity.xmlutil.serialization.WillBePrivate
import org.w3c.dom.Document

@WillBePrivate
class DocumentDeserializationStrategy<T>(val delegate: DeserializationStrategy<T>, val document: Document) :
    DeserializationStrategy<T> {
    override val descriptor: SerialDescriptor
        get() = delegate.descriptor

    override fun deserialize(decoder: Decoder): T {
        // Each call builds a new wrapper around the incoming decoder.
        return delegate.deserialize(XmlDecodingWrapper(decoder, document))
    }
}
