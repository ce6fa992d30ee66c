package com.talrevia.mapsdk

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.modules.SerializersModuleCollector

internal abstract class SerializerLookup {
    internal companion object {
        /**
         * Returns the serializer registered in a context for the given class, without type arguments.
         */
        @JvmStatic
        fun serializerFor(lookup: SerializerLookup, type: KClass<Any>): KSerializer<Any?>? {
            return lookup.getContextualSerializer(type, emptyList())
        }
    }

    abstract fun isEmpty(): Boolean

    /**
     * Returns a serializer registered in a context with the given [kClass] and, optionally,
     * [typeArgumentsSerializers] for type arguments (if [kClass] is generic).
     */
    @ExperimentalSerializationApi
    abstract fun <T : Any> getContextualSerializer(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<T?>?

    /**
     * Returns a serializer registered in a context with the given base [baseClass] for the given [value].
     */
    @ExperimentalSerializationApi
    abstract fun <T : Any> getPolymorphicSerializer(baseClass: KClass<in T>, value: T): SerializationStrategy<T>?

    /**
     * Returns a deserializer registered in a context with the given base [baseClass] for the given [serialName].
     */
    @ExperimentalSerializationApi
    abstract fun getPolymorphicDeserializer(serialName: String?, baseClass: KClass<*>): DeserializationStrategy<*>?

    /**
     * Registers all declarations of this module into the [SerializersModuleCollector]
     */
    @ExperimentalSerializationApi
    abstract fun registerSerializers(collector: SerializersModuleCollector)
}
