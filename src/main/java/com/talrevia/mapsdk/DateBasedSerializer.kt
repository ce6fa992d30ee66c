/*
 * Serializes DateTimeUnit.DateBased values polymorphically by handing descriptor, decoding and
 * encoding strategy lookups to one lazily created delegate. Only kClass is answered locally. The
 * companion's instance is the one to share.
 */
package com.talrevia.mapsdk

import kotlinx.datetime.DateTimeUnit
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder

@OptIn(InternalSerializationApi::class)
internal class DateBasedSerializer : PolymorphicSerializerBase<DateTimeUnit.DateBased>() {
    companion object {
        val instance = DateBasedSerializer()

        /**
         * In PUBLICATION mode several threads may run the provider on first access, but every
         * caller then sees the single value that was stored first.
         */
        private val serializerDelegate by lazy(LazyThreadSafetyMode.PUBLICATION, DateBasedUnitSerializerProvider())
    }

    override val kClass get() = DateTimeUnit.DateBased::class

    override val descriptor get() = serializerDelegate.descriptor

    override fun deserializationStrategy(
        decoder: CompositeDecoder,
        klassName: String?,
    ): DeserializationStrategy<DateTimeUnit.DateBased>? = serializerDelegate.deserializationStrategy(decoder, klassName)

    override fun serializationStrategy(
        encoder: Encoder,
        value: DateTimeUnit.DateBased,
    ): SerializationStrategy<DateTimeUnit.DateBased> = serializerDelegate.serializationStrategy(encoder, value)
}
