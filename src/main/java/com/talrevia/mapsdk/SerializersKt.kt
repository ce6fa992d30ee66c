package com.talrevia.mapsdk

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException

/**
 * Analyzes the given [collection] and selects or composes KSerializer which is able to handle all elements in this collection.
 * All elements must have the same serializer (e.g. `[1, "str"]` as well as `[A(1), B(2)]` aren't supported).
 */
fun collectionSerializer(collection: Collection<Any?>, module: SerializerLookup): KSerializer<*> {
    // Null elements are skipped here; they only decide nullability further down.
    val serializers = collection.filterNotNull().map { element ->
        valueSerializer(element, module)
    }

    // Serializers are compared by serial name, so separate instances for the same type count as
    // one.
    val allDistinct = serializers.distinctBy { it.descriptor.serialName }
    if (allDistinct.size > 1) {
        error(
            "Serializing collections of different element types is not yet supported. " +
                "Selected serializers: ${allDistinct.map { it.descriptor.serialName }}",
        )
    }

    // An empty or all-null collection falls back to the String serializer.
    val selected = allDistinct.singleOrNull() ?: String.serializer()
    if (selected.descriptor.isNullable) {
        return selected
    }

    val hasNullElements = collection.any { it == null }

    // Made nullable only when the collection holds a null and the chosen serializer is not already
    // nullable.
    return if (hasNullElements) selected.nullable else selected
}

fun valueSerializer(value: Any?, module: SerializerLookup): KSerializer<Any> {
    return when (value) {
        // A lone null is handled by the nullable String serializer.
        null -> String.serializer().nullable
        is List<*> -> collectionSerializer(value, module).listSerializer()
        is Array<*> -> value.firstOrNull()?.let { valueSerializer(it, module).listSerializer() } ?: String.serializer().listSerializer()
        is Set<*> -> LinkedHashSetSerializer(collectionSerializer(value, module))
        is Map<*, *> -> {
            MapSerializer(
                collectionSerializer(value.keys, module),
                collectionSerializer(value.values, module),
            )
        }

        else -> {
            // Serializer registered in the module first, then the class's own serializer
            val type = value::class
            // The unchecked cast lets the lookup accept any runtime class.
            module.findPolymorphicSerializerOrNull(type as KClass<Any>)
                ?: type.serializerOrNull()
                ?: throw SerializationException(notRegisteredMessage(type))
        }
    } as KSerializer<Any>
}

@ExperimentalSerializationApi
@InternalSerializationApi
fun SerializerLookup.typeInfoSerializer(typeInfo: TypeInfo): KSerializer<*> {
    val kType = typeInfo.kotlinType
    if (kType != null && kType.arguments.isNotEmpty()) {
        // Generic types are resolved from their full Kotlin type first
        SerializerResolver.serializerFor(this, kType, false)?.let { return it }
    }
    val qType = typeInfo.type
    // The lookup uses the raw class; nullability is added back from the Kotlin type when that type
    // is known.
    findPolymorphicSerializerOrNull(qType)?.let {
        return kType?.let { type ->
            if (type.isMarkedNullable) it.nullable else it
        } ?: it
    }

    return qType.serializerOrNull()?.let {
        // A non-nullable Kotlin type yields null here, so the elvis returns the plain serializer.
        kType?.let { type -> if (type.isMarkedNullable) it.nullable else null } ?: it
    } ?: throw SerializationException(notRegisteredMessage(qType))
}
