/*
 * Resolves a serializer for a Kotlin type, trying the shared caches first and building one only on
 * a miss. Type arguments are gathered into a list, and a star projection throws
 * IllegalArgumentException. Cached results already match the type's nullability and are returned
 * as they are. A newly built serializer for a nullable type is wrapped with
 * BuiltinSerializers.nullable. A null result means nothing was found.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talrevia.mapsdk

import kotlin.reflect.KType
import kotlinx.serialization.KSerializer

object SerializerResolver {
    fun serializerFor(lookup: SerializerLookup, type: KType, strict: Boolean): KSerializer<out Any?>? {
        val kClass = DescriptorUtils.classOf(type)
        val isMarkedNullable = type.isMarkedNullable
        val arguments = type.arguments
        val arrayList = ArrayList<KType>(arguments.size)
        val iterator = arguments.iterator()
        while (iterator.hasNext()) {
            val typeProjection = iterator.next()
            val argumentType = typeProjection.type
            if (argumentType == null) {
                throw IllegalArgumentException("Star projections in type arguments are not allowed, but had " + typeProjection.type)
            }
            arrayList.add(argumentType)
        }
        var serializer: KSerializer<out Any?>? = null
        if (arrayList.isEmpty()) {
            // For a type with no arguments, the caches are skipped only when the class is an
            // object type that the lookup already has a serializer for.
            if (!ObjectTypes.isObject(kClass) || SerializerLookup.serializerFor(lookup, kClass) == null) {
                serializer = if (isMarkedNullable) {
                    SerializerRegistry.nullableCache.get(kClass)
                } else {
                    SerializerRegistry.cache.get(kClass)
                }
            }
        } else if (lookup.isEmpty()) {
            val parametrizedSerializer = if (!isMarkedNullable) {
                SerializerRegistry.parametrizedCache.get(kClass, arrayList)
            } else {
                SerializerRegistry.nullableParametrizedCache.get(kClass, arrayList)
            }
            serializer = parametrizedSerializer.getOrNull()
        }
        if (serializer != null) {
            return serializer
        }
        if (arrayList.isEmpty()) {
            var serializerOrNull: KSerializer<Any?>? = GifBytesTranscoder.serializerOrNull(kClass)
            if (serializerOrNull == null) {
                serializerOrNull = SerializerLookup.serializerFor(lookup, kClass)
                if (serializerOrNull == null) {
                    serializerOrNull = if (ObjectTypes.isObject(kClass)) ObjectFallbackSerializer(kClass) else null
                }
            }
            serializer = serializerOrNull
        } else {
            // If any type argument's serializer cannot be resolved, the whole call returns null,
            // even for a nullable type.
            val argumentSerializers = GifBytesTranscoder.typeArgumentSerializers(lookup, arrayList, strict) ?: return null
            var createSerializer: KSerializer<Any?>? = GifBytesTranscoder.createSerializer(kClass, argumentSerializers, TypeArgumentsSource(arrayList))
            if (createSerializer == null) {
                createSerializer = lookup.getContextualSerializer(kClass, argumentSerializers)
                if (createSerializer == null) {
                    createSerializer = if (ObjectTypes.isObject(kClass)) ObjectFallbackSerializer(kClass) else null
                }
            }
            serializer = createSerializer
        }
        return if (serializer != null) {
            if (isMarkedNullable) {
                BuiltinSerializers.nullable(serializer)
            } else {
                serializer
            }
        } else null
    }
}
